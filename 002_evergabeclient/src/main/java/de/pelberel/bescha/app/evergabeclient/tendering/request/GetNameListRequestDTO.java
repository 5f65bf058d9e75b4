/*
 * Immutable request holder for one primitive long procedureId, set once in the constructor and
 * never changed afterwards.
 */
package de.pelberel.bescha.app.evergabeclient.tendering.request;

import de.pelberel.bescha.app.evergabeclient.CustomRequestDTO;

public class GetNameListRequestDTO implements CustomRequestDTO {

    private final long procedureId;

    public GetNameListRequestDTO(long procedureId) {
        this.procedureId = procedureId;
    }

    public long getProcedureId() {
        return procedureId;
    }
}
