/*
 * Immutable request holder for one primitive long id, assigned once in the constructor and exposed
 * through a single getter.
 */
package de.pelberel.bescha.app.evergabeclient.tendering.request;

import de.pelberel.bescha.app.evergabeclient.CustomRequestDTO;

public class ActivateTenderingProcedureRequestDTO implements CustomRequestDTO {
    private final long id;

    public ActivateTenderingProcedureRequestDTO(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }
}
