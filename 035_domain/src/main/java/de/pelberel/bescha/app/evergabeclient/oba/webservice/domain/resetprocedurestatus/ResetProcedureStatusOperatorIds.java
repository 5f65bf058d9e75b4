/*
 * Immutable pair of operator ids; @Data generates a constructor taking first then second, plus
 * getters and equality.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.resetprocedurestatus;

import de.pelberel.bescha.app.evergabeclient.webservice.requestparam.id.OperatorIdRequestParam;

import lombok.Data;

@Data
public final class ResetProcedureStatusOperatorIds {
	
	private final OperatorIdRequestParam firstOperatorId;
	private final OperatorIdRequestParam secondOperatorId;

}
