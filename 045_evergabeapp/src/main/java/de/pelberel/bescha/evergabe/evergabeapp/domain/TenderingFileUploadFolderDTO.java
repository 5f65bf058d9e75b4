/*
 * Groups tender file uploads under one folder name, using the empty string for the root folder,
 * with an optional lot number. Adding an upload stamps the folder name onto it, renaming the
 * folder re-stamps every contained upload, and removing an upload clears its folder. In this way
 * each upload's folder field follows the folder that holds it.
 */
package de.pelberel.bescha.evergabe.evergabeapp.domain;

import de.pelberel.bescha.evergabe.evergabeapp.service.util.FilenameUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TenderingFileUploadFolderDTO implements Serializable {

    private static final String ROOT_FOLDER = "";

    private String folderName;

    private final Long lotSequenceNumber;

    private final List<TenderingFileUploadDTO> fileUploads = new ArrayList<>();

    public TenderingFileUploadFolderDTO(String folderName) {
        this.folderName = folderName;
        this.lotSequenceNumber = null;
    }

    public TenderingFileUploadFolderDTO() {
        this.folderName = ROOT_FOLDER;
        this.lotSequenceNumber = null;
    }

    public TenderingFileUploadFolderDTO(Long lotSequenceNumber) {
        this.folderName = ROOT_FOLDER;
        this.lotSequenceNumber = lotSequenceNumber;
    }

    public String getFolderName() {
        return folderName;
    }

    public Long getLotSequenceNumber() {
        return lotSequenceNumber;
    }

    public void setFolderName(String folderName) {
        this.folderName = FilenameUtils.trimLeadingOrTrailingSpaces(folderName);
        for (TenderingFileUploadDTO fileUpload : fileUploads) {
            fileUpload.setFolder(this.folderName);
        }
    }

    /**
     * Rejects an upload whose path already appears in the folder, even if its name or original
     * path differ, before the full equality check in addFileIfNotExisting runs.
     */
    private boolean addPathIfNotExisting(TenderingFileUploadDTO tenderingFileUpload) {
        if (contains(tenderingFileUpload.getPath())) {
            return false;
        } else {
            return addFileIfNotExisting(tenderingFileUpload);
        }
    }

    /**
     * Keeps going after a rejection: for [a, b] where a's path is already present, a is skipped, b
     * is added, and false is returned.
     */
    public boolean addPathsIfNotExisting(List<TenderingFileUploadDTO> tenderingFileUploads) {
        boolean result = true;
        for (TenderingFileUploadDTO tenderingFileUpload : tenderingFileUploads) {
            if (!addPathIfNotExisting(tenderingFileUpload)) {
                result = false;
            }
        }
        return result;
    }

    public boolean addFileIfNotExisting(TenderingFileUploadDTO file) {
        if (fileUploads.contains(file)) {
            return false;
        } else {
            file.setFolder(folderName);
            fileUploads.add(file);
        }
        return true;
    }

    public void removeFile(TenderingFileUploadDTO fileUpload) {
        // The folder is cleared even when the upload was not in this folder.
        fileUpload.setFolder(null);
        fileUploads.remove(fileUpload);
    }

    public boolean contains(PathDTO path) {
        for (TenderingFileUploadDTO file : fileUploads) {
            if (path.equals(file.getPath())) {
                return true;
            }
        }
        return false;
    }

    public List<TenderingFileUploadDTO> getFileUploads() {
        // Returns a copy, so callers cannot change the list itself, though the upload objects
        // inside are shared.
        return new ArrayList<>(fileUploads);
    }

    public boolean isEmpty() {
        return fileUploads.isEmpty();
    }
}
