/*
 * Typed identifier for a tendering procedure, passing its long value to AbstractId's constructor.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.procedure;

import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain.AbstractId;

public class TenderingProcedureId extends AbstractId {
	public TenderingProcedureId(long id) {
		super(id);
	}
}
