/*
 * Immutable request holder for a primitive long tenderingProcedureId; unlike
 * TenderingProcedureIdRequestDTO, it keeps the raw number rather than a TenderingProcedureId
 * wrapper.
 */
package de.pelberel.bescha.app.evergabeclient.tendering.request;

import de.pelberel.bescha.app.evergabeclient.CustomRequestDTO;

public class GetNatverfahrenRequestDTO implements CustomRequestDTO {
    private final long tenderingProcedureId;

    public GetNatverfahrenRequestDTO(long tenderingProcedureId) {
        this.tenderingProcedureId = tenderingProcedureId;
    }

    public long getTenderingProcedureId() {
        return tenderingProcedureId;
    }
}
