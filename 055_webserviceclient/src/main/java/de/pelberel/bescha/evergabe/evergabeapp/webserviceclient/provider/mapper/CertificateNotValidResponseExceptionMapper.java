/*
 * Maps a 401 response whose fault codes are all CERTIFICATE_NOT_VALID to a
 * CertificateNotValidException, using the base class checks. A fault that also lists any other
 * code is not mapped here, because the base class requires every code to be supported.
 */
package de.pelberel.bescha.evergabe.evergabeapp.webserviceclient.provider.mapper;

import de.pelberel.bescha.evergabe.evergabeapp.api.fault.FaultCode;
import de.pelberel.bescha.evergabe.evergabeapp.api.fault.FaultDTO;
import de.pelberel.bescha.evergabe.evergabeapp.api.fault.exception.CertificateNotValidException;

import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.core.Response.Status;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

public class CertificateNotValidResponseExceptionMapper
		extends AbstractResponseExceptionMapper<CertificateNotValidException> {


	@Override
	protected Set<Status> supportedStatusCodes() {
		return Collections.singleton(Status.UNAUTHORIZED);
	}


	@Override
	protected Set<FaultCode> supportedFaultCodes() {
		return EnumSet.of(FaultCode.CERTIFICATE_NOT_VALID);
	}


	@Override
	protected CertificateNotValidException buildExceptionFromResponse(final Response r, final FaultDTO fault) {
		// The exception carries none of the fault's details.
		return new CertificateNotValidException();
	}
}
