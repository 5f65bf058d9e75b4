/*
 * Mutable bean describing one stored attachment through an upload UUID, a filename and two hash
 * descriptors from the crypto document-digest library. Each field has a plain getter and setter
 * that store and return the reference as is, without checks, so a field stays null until its
 * setter runs and setters can be called in any order.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.operator.messages;

import de.pelberel.bescha.lib.crypto.documentdigest.DataHashKeyDTO;
import de.pelberel.bescha.lib.crypto.documentdigest.HashInformationDTO;

import java.util.UUID;

/**
 * Repraesentiert einen in /operator existiernde Anhang.
 */
public class OperatorMessageAttachmentMetaData {
    private UUID uploadId;
    private String filename;
    /**
     * Set independently of hashInformation, and nothing here checks that the two describe the same
     * file.
     */
    private DataHashKeyDTO dataHashKeyDTO;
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
