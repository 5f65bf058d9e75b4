/*
 * Maps a 400 response whose fault codes are all INVALID_HASH to an InvalidHashException. The token
 * and submission mappers use the same status, so only the fault codes decide which mapper produces
 * an exception.
 */
package de.pelberel.bescha.evergabe.evergabeapp.webserviceclient.provider.mapper;

import de.pelberel.bescha.evergabe.evergabeapp.api.fault.FaultCode;
import de.pelberel.bescha.evergabe.evergabeapp.api.fault.FaultDTO;
import de.pelberel.bescha.evergabe.evergabeapp.api.fault.exception.InvalidHashException;

import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.core.Response.Status;

import java.util.Collections;
import java.util.Set;

public class InvalidHashResponseExceptionMapper extends AbstractResponseExceptionMapper<InvalidHashException> {


	@Override
	protected Set<Status> supportedStatusCodes() {
		return Collections.singleton(Status.BAD_REQUEST);
	}



	@Override
	protected Set<FaultCode> supportedFaultCodes() {
		return Collections.singleton(FaultCode.INVALID_HASH);
	}


	@Override
	protected InvalidHashException buildExceptionFromResponse(final Response r, final FaultDTO fault) {
		// The fault's codes are not copied into the exception.
		return new InvalidHashException();
	}

}
