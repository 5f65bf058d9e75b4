/*
 * Maps a 401 response whose fault codes are all UNKNOWN_CERTIFICATE to an
 * UnknownCertificateException. CertificateNotValidResponseExceptionMapper uses the same status, so
 * the fault codes alone tell the two cases apart.
 */
package de.pelberel.bescha.evergabe.evergabeapp.webserviceclient.provider.mapper;

import de.pelberel.bescha.evergabe.evergabeapp.api.fault.FaultCode;
import de.pelberel.bescha.evergabe.evergabeapp.api.fault.FaultDTO;
import de.pelberel.bescha.evergabe.evergabeapp.api.fault.exception.UnknownCertificateException;

import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.core.Response.Status;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

public class UnknownCertificateResponseExceptionMapper
		extends AbstractResponseExceptionMapper<UnknownCertificateException> {


	@Override
	protected Set<Status> supportedStatusCodes() {
		return Collections.singleton(Status.UNAUTHORIZED);
	}


	@Override
	protected Set<FaultCode> supportedFaultCodes() {
		return EnumSet.of(FaultCode.UNKNOWN_CERTIFICATE);
	}

	@Override
	protected UnknownCertificateException buildExceptionFromResponse(final Response r, final FaultDTO fault) {
		// The exception carries none of the fault's details.
		return new UnknownCertificateException();
	}
}
