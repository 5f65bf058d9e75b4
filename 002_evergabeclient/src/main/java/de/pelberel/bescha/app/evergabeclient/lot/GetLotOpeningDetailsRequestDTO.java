/*
 * Holds one tendering procedure id as an immutable request value. Because the id is a primitive
 * long, it can never be null, only zero or negative.
 */
package de.pelberel.bescha.app.evergabeclient.lot;

import de.pelberel.bescha.app.evergabeclient.CustomRequestDTO;

public class GetLotOpeningDetailsRequestDTO implements CustomRequestDTO {
    private final long tenderingProcedureId;

    public GetLotOpeningDetailsRequestDTO(long tenderingProcedureId) {
        this.tenderingProcedureId = tenderingProcedureId;
    }

    public long getTenderingProcedureId() {
        return tenderingProcedureId;
    }
}
