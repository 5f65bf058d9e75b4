/*
 * Holds a document type and its raw XML bytes, both fixed at construction, plus a contract date
 * that can be set later. No values are validated.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.awardstatistic;

import de.pelberel.bescha.app.evergabeclient.enums.DocumentType;

import java.time.LocalDate;

public class TenderingProcedureProcedureData {

    private final DocumentType documentType;
    /**
     * Stored and returned as the same array reference. Writing into the array from outside changes
     * the data held here.
     */
    private final byte[] xmlData;

    /**
     * The only mutable field. It is null until setContractDate is called.
     */
    private LocalDate contractDate;

    public TenderingProcedureProcedureData(final DocumentType documentType, final byte[] xmlData) {
        this.documentType = documentType;
        this.xmlData = xmlData;
    }

    public DocumentType getDocumentType() {
        return documentType;
    }

    public byte[] getXmlData() {
        return xmlData;
    }

    public LocalDate getContractDate() {
        return contractDate;
    }

    public void setContractDate(final LocalDate contractDate) {
        this.contractDate = contractDate;
    }

}
