/*
 * Immutable request holder for a primitive long tenderingProcedureId read through a single getter;
 * because the field is primitive, a reader never needs a null check.
 */
package de.pelberel.bescha.app.evergabeclient.tendering.request;

import de.pelberel.bescha.app.evergabeclient.CustomRequestDTO;

public class GetTenderingProcedureStatusRequestDTO implements CustomRequestDTO {
    private final long tenderingProcedureId;

    public GetTenderingProcedureStatusRequestDTO(long tenderingProcedureId) {
        this.tenderingProcedureId = tenderingProcedureId;
    }

	public long getTenderingProcedureId() {
		return tenderingProcedureId;
	}
}
