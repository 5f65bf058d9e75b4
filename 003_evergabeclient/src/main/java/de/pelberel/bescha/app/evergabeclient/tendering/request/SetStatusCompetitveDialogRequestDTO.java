/*
 * Request holding a single procedure id, final and set by the constructor, as input for a
 * procedure status change.
 */
package de.pelberel.bescha.app.evergabeclient.tendering.request;

import de.pelberel.bescha.app.evergabeclient.CustomRequestDTO;

public class SetStatusCompetitveDialogRequestDTO implements CustomRequestDTO {
    private final long procedureId;

    public SetStatusCompetitveDialogRequestDTO(long procedureId) {
        this.procedureId = procedureId;
    }

    public long getProcedureId() {
        return procedureId;
    }
}
