/*
 * Request that takes a raw long and wraps it once, at construction, in a TenderingProcedureId.
 */
package de.pelberel.bescha.app.evergabeclient.tendering.request;

import de.pelberel.bescha.app.evergabeclient.CustomRequestDTO;
import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.procedure.TenderingProcedureId;

public class TenderingProcedureIdRequestDTO implements CustomRequestDTO {
	private final TenderingProcedureId id;

	public TenderingProcedureIdRequestDTO(long id) {
		super();
		// The wrapper is built here rather than in getId, so every call to getId returns the same
		// TenderingProcedureId instance.
		this.id = new TenderingProcedureId(id);
	}

	public TenderingProcedureId getId() {
		return id;
	}
}
