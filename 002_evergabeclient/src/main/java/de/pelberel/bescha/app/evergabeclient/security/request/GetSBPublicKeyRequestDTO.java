/*
 * Request object that carries a single long id, fixed at construction and read-only afterwards.
 */
package de.pelberel.bescha.app.evergabeclient.security.request;

import de.pelberel.bescha.app.evergabeclient.CustomRequestDTO;

public class GetSBPublicKeyRequestDTO implements CustomRequestDTO {

    private final long id;

    public GetSBPublicKeyRequestDTO(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }
}
