/*
 * Immutable request payload holding one document id, set once in the constructor and read through
 * the getter; it can be passed wherever a CustomRequestDTO is expected.
 */
package de.pelberel.bescha.app.evergabeclient.document.request;

import de.pelberel.bescha.app.evergabeclient.CustomRequestDTO;

/**
 * Identifies the document whose recipients are asked for.
 */
public class GetRecipientsRequestDTO implements CustomRequestDTO {

    /**
     * May be null, because nothing here checks it.
     */
    private final Long documentId;

    public GetRecipientsRequestDTO(Long documentId) {
        this.documentId = documentId;
    }

    public Long getDocumentId() {
        return documentId;
    }
}
