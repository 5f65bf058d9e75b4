/*
 * Immutable request pairing a TenderingProcedureId with a DocumentHeadId. Both are object types,
 * so either may be null, and nothing here checks them.
 */
package de.pelberel.bescha.app.evergabeclient.tendering.request;

import de.pelberel.bescha.app.evergabeclient.CustomRequestDTO;
import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.documents.DocumentHeadId;
import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.procedure.TenderingProcedureId;

public class CountDownloadsForDocumentRequestDTO implements CustomRequestDTO {
    private final TenderingProcedureId tenderingProcedureId;
    private final DocumentHeadId documentHeadId;

    /**
     * The document id comes first and the procedure id second, the reverse of the field order;
     * because the two types differ, a swapped call does not compile.
     */
    public CountDownloadsForDocumentRequestDTO(DocumentHeadId documentHeadId, TenderingProcedureId tenderingProcedureId) {
        this.tenderingProcedureId = tenderingProcedureId;
        this.documentHeadId = documentHeadId;
    }

    public DocumentHeadId getDocumentHeadId() {
        return documentHeadId;
    }

    public TenderingProcedureId getTenderingProcedureId() {
        return tenderingProcedureId;
    }
}
