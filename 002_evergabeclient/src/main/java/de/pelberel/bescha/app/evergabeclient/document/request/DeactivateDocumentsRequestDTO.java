/*
 * Request object carrying a set of document ids. The constructor stores the caller's set reference
 * as given, without copying it.
 */
package de.pelberel.bescha.app.evergabeclient.document.request;

import de.pelberel.bescha.app.evergabeclient.CustomRequestDTO;

import java.util.Set;

public class DeactivateDocumentsRequestDTO implements CustomRequestDTO {

    private final Set<Long> documentIds;

    public DeactivateDocumentsRequestDTO(Set<Long> documentIds) {

        this.documentIds = documentIds;

    }

    public Set<Long> getDocumentIds() {
        return documentIds;
    }
}
