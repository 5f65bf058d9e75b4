/*
 * Mutable bean describing an attachment: its upload identifier, file name, size and two
 * hash-related records. It goes alongside OperatorMessageAttachmentBody, which carries the content
 * stream. The object fields stay null and plainSize stays 0 until their setters run. Nothing here
 * checks that the fields are filled or agree with each other.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.operator.messages;

import de.pelberel.bescha.lib.crypto.documentdigest.DataHashKeyDTO;
import de.pelberel.bescha.lib.crypto.documentdigest.HashInformationDTO;

import java.util.UUID;

public class OperatorMessageAttachmentMetaData {

    /**
     * Null until set, and no uniqueness is checked here.
     */
    private UUID uploadId;
    private String filename;
    /**
     * Stored as a long, so sizes beyond the int range fit, and it reads 0 if never set.
     */
    private long plainSize;
    private DataHashKeyDTO dataHashKeyDTO;
    /**
     * Kept next to the hash key record, but nothing links the two values.
     */
    private HashInformationDTO hashInformation;

    public UUID getUploadId() {
        return uploadId;
    }

    public void setUploadId(UUID uploadId) {
        this.uploadId = uploadId;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public long getPlainSize() {
        return plainSize;
    }

    public void setPlainSize(long plainSize) {
        this.plainSize = plainSize;
    }

    public DataHashKeyDTO getDataHashKeyDTO() {
        return dataHashKeyDTO;
    }

    public void setDataHashKeyDTO(DataHashKeyDTO dataHashKeyDTO) {
        this.dataHashKeyDTO = dataHashKeyDTO;
    }

    public HashInformationDTO getHashInformation() {
        return hashInformation;
    }

    public void setHashInformation(HashInformationDTO hashInformation) {
        this.hashInformation = hashInformation;
    }

}
