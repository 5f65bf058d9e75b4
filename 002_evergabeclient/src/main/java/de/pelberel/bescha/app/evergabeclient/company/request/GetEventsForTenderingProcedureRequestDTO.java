/*
 * Wraps one TenderingProcedureId as a request object that implements CustomRequestDTO, for
 * fetching events of that procedure.
 */
package de.pelberel.bescha.app.evergabeclient.company.request;

import de.pelberel.bescha.app.evergabeclient.CustomRequestDTO;
import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.procedure.TenderingProcedureId;

public class GetEventsForTenderingProcedureRequestDTO implements CustomRequestDTO {

	private final TenderingProcedureId tenderingProcedureId;

	/**
	 * The reference is stored as given; the final field keeps it fixed for the life of the
	 * request.
	 */
	public GetEventsForTenderingProcedureRequestDTO(final TenderingProcedureId tenderingProcedureId) {
		this.tenderingProcedureId = tenderingProcedureId;
	}

	public TenderingProcedureId getTenderingProcedureId() {
		return tenderingProcedureId;
	}
}
