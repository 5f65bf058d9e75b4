/*
 * Unchecked request fault whose getFaultCodes returns a new immutable set holding only
 * CERTIFICATE_NOT_VALID on every call.
 */
package de.pelberel.bescha.evergabe.evergabeapp.api.fault.exception;

import de.pelberel.bescha.evergabe.evergabeapp.api.fault.FaultCode;

import java.util.Collections;
import java.util.Set;

public class CertificateNotValidException extends RequestFaultException {

	@Override
	public Set<FaultCode> getFaultCodes() {
		return Collections.singleton(FaultCode.CERTIFICATE_NOT_VALID);
	}
}
