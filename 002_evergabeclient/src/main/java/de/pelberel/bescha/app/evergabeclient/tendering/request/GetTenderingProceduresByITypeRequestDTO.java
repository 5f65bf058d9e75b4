/*
 * Request holder for an int type code; the field lacks final, yet no setter exists, so it keeps
 * its constructor value.
 */
package de.pelberel.bescha.app.evergabeclient.tendering.request;

import de.pelberel.bescha.app.evergabeclient.CustomRequestDTO;

public class GetTenderingProceduresByITypeRequestDTO implements CustomRequestDTO {

    private int type;

    public GetTenderingProceduresByITypeRequestDTO(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
