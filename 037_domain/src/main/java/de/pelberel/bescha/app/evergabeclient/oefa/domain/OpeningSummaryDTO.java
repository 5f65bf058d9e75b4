/*
 * Holds one opening summary as a mutable bean: a nullable id, a name and filename, the summary
 * both as mapping XML bytes and as PDF bytes, the procedure and sender ids, and hash information
 * keyed by DataHashKeyDTO. Setters assign references directly, so the arrays and the map are
 * shared with the caller.
 */
package de.pelberel.bescha.app.evergabeclient.oefa.domain;

import de.pelberel.bescha.lib.crypto.documentdigest.DataHashKeyDTO;
import de.pelberel.bescha.lib.crypto.documentdigest.HashInformationDTO;

import java.util.Map;

public class OpeningSummaryDTO {
    /**
     * Boxed Long, so null marks a summary without an id, unlike procedureId and senderId, which
     * are primitives that default to 0.
     */
    private Long id;
    private String name;
    /**
     * Both byte arrays are stored and returned without copying, and either may be null until its
     * setter runs.
     */
    private byte[] openingSummaryMappingXML;
    private byte[] openingSummaryPDF;
    private String filename;
    private long procedureId;
    private Map<DataHashKeyDTO, HashInformationDTO> hashInformations;
    private long senderId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public byte[] getOpeningSummaryMappingXML() {
        return openingSummaryMappingXML;
    }

    public void setOpeningSummaryMappingXML(byte[] openingSummaryMappingXML) {
        this.openingSummaryMappingXML = openingSummaryMappingXML;
    }

    public byte[] getOpeningSummaryPDF() {
        return openingSummaryPDF;
    }

    public void setOpeningSummaryPDF(byte[] openingSummaryPDF) {
        this.openingSummaryPDF = openingSummaryPDF;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public long getProcedureId() {
        return procedureId;
    }

    public void setProcedureId(long procedureId) {
        this.procedureId = procedureId;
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
