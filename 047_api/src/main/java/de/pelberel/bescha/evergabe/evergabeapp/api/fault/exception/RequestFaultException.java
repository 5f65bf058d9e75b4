/*
 * Unchecked base for request faults; each subclass reports its reasons as a set of FaultCode
 * values through getFaultCodes.
 */
package de.pelberel.bescha.evergabe.evergabeapp.api.fault.exception;

import de.pelberel.bescha.evergabe.evergabeapp.api.fault.FaultCode;

import java.util.Set;

public abstract class RequestFaultException extends RuntimeException {

	public abstract Set<FaultCode> getFaultCodes();

}
