/*
 * Maps a 400 response whose fault codes are all INVALID_TOKEN to an InvalidTokenException. Because
 * other mappers share status 400, a fault mixing INVALID_TOKEN with another code matches none of
 * them.
 */
package de.pelberel.bescha.evergabe.evergabeapp.webserviceclient.provider.mapper;

import de.pelberel.bescha.evergabe.evergabeapp.api.fault.FaultCode;
import de.pelberel.bescha.evergabe.evergabeapp.api.fault.FaultDTO;
import de.pelberel.bescha.evergabe.evergabeapp.api.fault.exception.InvalidTokenException;

import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.core.Response.Status;

import java.util.Collections;
import java.util.Set;

public class InvalidTokenResponseExceptionMapper extends AbstractResponseExceptionMapper<InvalidTokenException> {


	@Override
	protected Set<Status> supportedStatusCodes() {
		return Collections.singleton(Status.BAD_REQUEST);
	}


	@Override
	protected Set<FaultCode> supportedFaultCodes() {
		return Collections.singleton(FaultCode.INVALID_TOKEN);
	}


	@Override
	protected InvalidTokenException buildExceptionFromResponse(final Response r, final FaultDTO fault) {
		// The fault's codes are not copied into the exception.
		return new InvalidTokenException();
	}

}
