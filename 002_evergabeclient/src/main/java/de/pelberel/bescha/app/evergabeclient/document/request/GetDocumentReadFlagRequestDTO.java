/*
 * Request object holding one documentHeadId as a primitive long, fixed at construction. Unlike a
 * boxed id, it cannot be null.
 */
package de.pelberel.bescha.app.evergabeclient.document.request;

import de.pelberel.bescha.app.evergabeclient.CustomRequestDTO;

public class GetDocumentReadFlagRequestDTO implements CustomRequestDTO {

    private final long documentHeadId;

    public GetDocumentReadFlagRequestDTO(long documentHeadId) {

        this.documentHeadId = documentHeadId;

    }

    public long getDocumentHeadId() {
        return documentHeadId;
    }
}
