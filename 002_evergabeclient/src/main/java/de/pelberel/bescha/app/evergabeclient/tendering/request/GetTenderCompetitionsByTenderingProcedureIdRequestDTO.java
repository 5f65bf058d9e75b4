/*
 * Request holder for a boxed Long procedureId, which may be null; the field is not final, but with
 * no setter it keeps its constructed value.
 */
package de.pelberel.bescha.app.evergabeclient.tendering.request;

import de.pelberel.bescha.app.evergabeclient.CustomRequestDTO;

public class GetTenderCompetitionsByTenderingProcedureIdRequestDTO implements CustomRequestDTO {

    private Long procedureId;

    public GetTenderCompetitionsByTenderingProcedureIdRequestDTO(Long procedureId) {
        this.procedureId = procedureId;
    }

    public Long getProcedureId() {
        return procedureId;
    }

}
