/*
 * Unchecked request fault that carries a caller-chosen set of FaultCodes, so it can report several
 * reasons at once. The set is stored and returned as the same object, without copying or wrapping.
 */
package de.pelberel.bescha.evergabe.evergabeapp.api.fault.exception;

import de.pelberel.bescha.evergabe.evergabeapp.api.fault.FaultCode;

import java.util.Set;

public class SubmissionException extends RequestFaultException {

	private final Set<FaultCode> faultCodes;

	public SubmissionException(Set<FaultCode> faultCodes) {
		this.faultCodes = faultCodes;
	}
	@Override
	public Set<FaultCode> getFaultCodes() {
		return faultCodes;
	}

}
