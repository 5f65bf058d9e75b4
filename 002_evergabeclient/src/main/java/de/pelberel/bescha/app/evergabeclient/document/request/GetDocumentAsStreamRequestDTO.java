/*
 * Request object wrapping a single boxed dokID. Because it is a Long, the constructor accepts null
 * without checking.
 */
package de.pelberel.bescha.app.evergabeclient.document.request;

import de.pelberel.bescha.app.evergabeclient.CustomRequestDTO;

public class GetDocumentAsStreamRequestDTO implements CustomRequestDTO {

    private final Long dokID;

    public GetDocumentAsStreamRequestDTO(Long dokID) {

        this.dokID = dokID;

    }

    public Long getDokID() {
        return dokID;
    }
}
