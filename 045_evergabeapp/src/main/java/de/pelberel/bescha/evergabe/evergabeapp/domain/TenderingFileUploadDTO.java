/*
 * Describes one uploaded tender file: its name, the folder it is filed under, its current and
 * original path, its signature status with any error text, and an optional lot number. Equality
 * and hashing use only the file name and the two paths. The folder DTO therefore treats uploads
 * with the same name and paths as duplicates even when their signature state, folder or lot
 * differ.
 */
package de.pelberel.bescha.evergabe.evergabeapp.domain;

import de.pelberel.bescha.evergabe.evergabeapp.service.util.FilenameUtils;

import java.io.Serializable;
import java.util.Optional;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class TenderingFileUploadDTO implements Serializable {
    private String fileName;

    private String folder;

    private PathDTO path;

    private PathDTO originalPath;

    private boolean signed;

    private String signatureErrorMessage;

    private Long lotSequenceNumber;

    public boolean isSigned() {
        return signed;
    }

    public void setSigned(boolean signed) {
        this.signed = signed;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public PathDTO getPath() {
        return path;
    }

    public void setPath(PathDTO path) {
        this.path = path;
    }

    public String getFolder() {
        return folder;
    }

    public void setFolder(String folder) {
        // Folder names are passed through FilenameUtils.trimLeadingOrTrailingSpaces, the same step
        // TenderingFileUploadFolderDTO.setFolderName applies, so both sides hold the same form of
        // the name.
        this.folder = FilenameUtils.trimLeadingOrTrailingSpaces(folder);
    }

    public PathDTO getOriginalPath() {
        return originalPath;
    }

    public void setOriginalPath(PathDTO originalPath) {
        this.originalPath = originalPath;
    }

    public TenderingFileUploadDTO() {
    }

    /**
     * Expects a PathDTO whose Path has a file name, because the file name is taken from that Path.
     * originalPath gets its own PathDTO around the same Path, so a later setPath call leaves the
     * original untouched.
     */
    public TenderingFileUploadDTO(PathDTO path, Long lotSequenceNumber) {
        this.path = path;
        this.lotSequenceNumber = lotSequenceNumber;
        this.fileName = path.getPath().getFileName().toString();
        this.originalPath = new PathDTO(path.getPath());
    }

    /**
     * A null lot number becomes an empty Optional.
     */
    public Optional<Long> getLotSequenceNumber() {
        return Optional.ofNullable(lotSequenceNumber);
    }

    public void setLotSequenceNumber(Long lotSequenceNumber) {
        this.lotSequenceNumber = lotSequenceNumber;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TenderingFileUploadDTO)) {
            return false;
        }
        TenderingFileUploadDTO that = (TenderingFileUploadDTO) o;
        return new EqualsBuilder().append(fileName, that.fileName).append(path, that.path)
                .append(originalPath, that.originalPath).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder(17, 37).append(fileName).append(path)
                .append(originalPath).toHashCode();
    }

    public String getSignatureErrorMessage() {
        return signatureErrorMessage;
    }

    public void setSignatureErrorMessage(String signatureErrorMessage) {
        this.signatureErrorMessage = signatureErrorMessage;
    }
}
