/*
 * Request object pairing a primitive tendering procedure id with a DocumentType. Both are set once
 * in the constructor and only read back through getters.
 */
package de.pelberel.bescha.app.evergabeclient.document.request;

import de.pelberel.bescha.app.evergabeclient.CustomRequestDTO;
import de.pelberel.bescha.app.evergabeclient.enums.DocumentType;

public class DocumentWithTypeExistsInProcedureRequestDTO implements CustomRequestDTO {

    /**
     * As a primitive long, the id can never be null, unlike the boxed ids in other requests.
     */
    private long tenderingProcedureId;
    /**
     * This may be null, because the constructor does not check it.
     */
    private DocumentType documentType;

    public DocumentWithTypeExistsInProcedureRequestDTO(long tenderingProcedureId, DocumentType documentType) {
        this.tenderingProcedureId = tenderingProcedureId;
        this.documentType = documentType;
    }

    public long getTenderingProcedureId() {
        return tenderingProcedureId;
    }

    public DocumentType getDocumentType() {
        return documentType;
    }
}
