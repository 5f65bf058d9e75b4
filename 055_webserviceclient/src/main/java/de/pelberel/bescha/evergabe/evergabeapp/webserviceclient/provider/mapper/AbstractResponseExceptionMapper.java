/*
 * Turns an error response received by a CXF JAX-RS client into a typed fault exception, or into
 * null when the response is not one this mapper handles. fromResponse first buffers the entity,
 * then checks the HTTP status against the subclass's supported statuses, reads a FaultDTO from the
 * body, and only if every fault code in it is supported asks the subclass to build the exception.
 * Subclasses supply the three abstract hooks.
 */
package de.pelberel.bescha.evergabe.evergabeapp.webserviceclient.provider.mapper;

import de.pelberel.bescha.evergabe.evergabeapp.api.fault.FaultCode;
import de.pelberel.bescha.evergabe.evergabeapp.api.fault.FaultDTO;
import de.pelberel.bescha.evergabe.evergabeapp.api.fault.exception.RequestFaultException;

import jakarta.ws.rs.ProcessingException;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.core.Response.Status;

import java.util.Set;

import lombok.extern.slf4j.Slf4j;

import org.apache.cxf.jaxrs.client.ResponseExceptionMapper;

@Slf4j
public abstract class AbstractResponseExceptionMapper<E extends RequestFaultException>
		implements ResponseExceptionMapper<E> {


	@Override
	public E fromResponse(final Response r) {

		// Buffering first lets readEntity later consume the body without losing it for any other
		// reader of the same response.
		this.bufferResponse(r);

		return this.buildExceptionIfResponseIsSupported(r);
	}



	private void bufferResponse(final Response r) {

		if (!r.bufferEntity()) {
			log.warn("Die Response Entity ist nicht gebuffert oder wurde bereits gelesen. "
					+ "Dies kann zu Problemen bei der Verarbeitung der Response fuehren.");
		}
	}



	protected E buildExceptionIfResponseIsSupported(final Response r) {

		if (!this.isStatusSupported(r)) {
			// Null signals that this mapper does not handle the response.
			return null;
		}

		final FaultDTO fault = this.readFaultFromResponse(r);

		if ((fault != null) && this.faultCodesSupported(fault.getCodes())) {
			return this.buildExceptionFromResponse(r, fault);
		}

		return null;
	}



	private boolean isStatusSupported(final Response r) {
		// Each supported Status is compared by its numeric code, e.g. BAD_REQUEST as 400, against
		// the response status.
		return this.supportedStatusCodes().stream().mapToInt(Status::getStatusCode)
				.anyMatch(supportedStatus -> supportedStatus == r.getStatus());
	}


	/**
	 * Ermittelt das Fault Objekt im entity body.
	 */
	private FaultDTO readFaultFromResponse(final Response r) {

		try {
			return r.readEntity(FaultDTO.class);
		} catch (final ProcessingException e) {
			// A body that cannot be read as FaultDTO is logged with the status, and null makes the
			// caller return no exception.
			log.warn("Die Response enthält kein Fault Objekt (Response Code: {})", r.getStatus(), e);
			return null;
		}
	}


	private boolean faultCodesSupported(final Set<FaultCode> faultCodes) {

		// Every code must be supported, so supported {A} with fault codes {A, B} fails, while an
		// empty code set passes.
		return this.supportedFaultCodes().containsAll(faultCodes);
	}



	protected abstract Set<Status> supportedStatusCodes();


	protected abstract Set<FaultCode> supportedFaultCodes();


	protected abstract E buildExceptionFromResponse(Response r, FaultDTO fault);
}
