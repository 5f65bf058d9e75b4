/*
 * Maps a 400 response whose fault codes all lie in a set of submission-related codes to a
 * SubmissionException that keeps those codes, so one exception type covers several rejection
 * reasons.
 */
package de.pelberel.bescha.evergabe.evergabeapp.webserviceclient.provider.mapper;

import de.pelberel.bescha.evergabe.evergabeapp.api.fault.FaultCode;
import de.pelberel.bescha.evergabe.evergabeapp.api.fault.FaultDTO;
import de.pelberel.bescha.evergabe.evergabeapp.api.fault.exception.SubmissionException;

import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.core.Response.Status;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

public class SubmissionResponseExceptionMapper
		extends AbstractResponseExceptionMapper<SubmissionException> {


	@Override
	protected Set<Status> supportedStatusCodes() {
		return Collections.singleton(Status.BAD_REQUEST);
	}


	@Override
	protected Set<FaultCode> supportedFaultCodes() {
		// A fault mixing, for example, INVALID_OFFER_TYPE with INVALID_HASH fails the base class
		// check and is not mapped here.
		return EnumSet.of(FaultCode.INVALID_COMPANY_ROLE, FaultCode.INVALID_PROCEDURE_STATUS,
				FaultCode.PROCEDURE_IS_FROM_LIGHT_AWARDING_AUTHORITY, FaultCode.INVALID_PROCEDURE_TYPE,
				FaultCode.NOT_PARTICIPATING_IN_PROCEDURE, FaultCode.INVALID_OFFER_TYPE, FaultCode.INVALID_LOT_SUBMISSION);
	}


	@Override
	protected SubmissionException buildExceptionFromResponse(final Response r, final FaultDTO fault) {
		// Unlike the other mappers, the exception carries the fault's full code set.
		return new SubmissionException(fault.getCodes());
	}

}
