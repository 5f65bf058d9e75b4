/*
 * Holds one opening protocol as a plain mutable bean: the document bytes and filename, its
 * OpeningProtocolType, receipt date, procedure reference and id, sender id, and hash information
 * keyed by DataHashKeyDTO. Each setter stores its argument as given and each getter returns it,
 * with no validation or copying.
 */
package de.pelberel.bescha.app.evergabeclient.oefa.domain;

import de.pelberel.bescha.lib.crypto.documentdigest.DataHashKeyDTO;
import de.pelberel.bescha.lib.crypto.documentdigest.HashInformationDTO;

import java.util.Date;
import java.util.Map;

public class OpeningProtocolDTO {
    private String filename;
    private OpeningProtocolType openingProtocolType;
    private Date dateOfReceipt;
    private String reference;
    /**
     * Primitive, so an unset procedure id reads as 0 rather than null; senderId behaves the same
     * way.
     */
    private long procedureId;
    /**
     * Stored by reference, so writing into the array returned by getBody changes this object's
     * content.
     */
    private byte[] body;
    /**
     * Null until set; the caller's map instance is kept, so later changes to that map are visible
     * through the getter.
     */
    private Map<DataHashKeyDTO, HashInformationDTO> hashInformations;
    private long senderId;

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public OpeningProtocolType getOpeningProtocolType() {
        return openingProtocolType;
    }

    public void setOpeningProtocolType(OpeningProtocolType openingProtocolType) {
        this.openingProtocolType = openingProtocolType;
    }

    public Date getDateOfReceipt() {
        return dateOfReceipt;
    }

    public void setDateOfReceipt(Date dateOfReceipt) {
        this.dateOfReceipt = dateOfReceipt;
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public long getProcedureId() {
        return procedureId;
    }

    public void setProcedureId(long procedureId) {
        this.procedureId = procedureId;
    }

    public byte[] getBody() {
        return body;
    }

    public void setBody(byte[] body) {
        this.body = body;
    }

    public Map<DataHashKeyDTO, HashInformationDTO> getHashInformations() {
        return hashInformations;
    }

    public void setHashInformations(
            Map<DataHashKeyDTO, HashInformationDTO> hashInformations) {
        this.hashInformations = hashInformations;
    }

    public long getSenderId() {
        return senderId;
    }

    public void setSenderId(long senderId) {
        this.senderId = senderId;
    }
}
