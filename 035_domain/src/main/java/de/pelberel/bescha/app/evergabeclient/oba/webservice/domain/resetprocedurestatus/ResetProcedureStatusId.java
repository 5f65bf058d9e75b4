/*
 * Typed identifier for a reset procedure status record, passing its long value to AbstractId.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.resetprocedurestatus;

import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain.AbstractId;

public class ResetProcedureStatusId extends AbstractId {
	public ResetProcedureStatusId(long id) {
		super(id);
	}
}
