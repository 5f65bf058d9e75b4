/*
 * Immutable request carrying one procedure id as a boxed Long, which, unlike a primitive, may be
 * passed as null.
 */
package de.pelberel.bescha.app.evergabeclient.offer.request;

import de.pelberel.bescha.app.evergabeclient.CustomRequestDTO;

public class SetTenderOpeningStatusRequestDTO implements CustomRequestDTO {
	private final Long procedureId;

	public SetTenderOpeningStatusRequestDTO(Long procedureId) {
		this.procedureId = procedureId;
	}

	public Long getProcedureId() {
		return procedureId;
	}
}
