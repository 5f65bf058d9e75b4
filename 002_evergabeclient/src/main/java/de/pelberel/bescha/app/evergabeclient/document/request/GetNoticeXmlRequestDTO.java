/*
 * Request object carrying a single primitive long id, set once by the constructor and read through
 * getId.
 */
package de.pelberel.bescha.app.evergabeclient.document.request;

import de.pelberel.bescha.app.evergabeclient.CustomRequestDTO;

public class GetNoticeXmlRequestDTO implements CustomRequestDTO {

    private final long id;

    public GetNoticeXmlRequestDTO(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }
}
