package de.pelberel.bescha.evergabe.platformstandin;

import de.pelberel.bescha.evergabe.evergabeapp.api.fault.FaultCode;
import de.pelberel.bescha.evergabe.evergabeapp.api.fault.FaultDTO;
import de.pelberel.bescha.evergabe.evergabeapp.api.fault.exception.RequestFaultException;

import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.core.Response.Status;
import jakarta.ws.rs.ext.ExceptionMapper;

import java.util.EnumSet;
import java.util.Set;

import lombok.extern.slf4j.Slf4j;

/**
 * Part of the stand-in for the procurement platform server (see {@link PlatformStandIn}): answers a
 * {@link RequestFaultException} with a {@link FaultDTO} of its codes, as the app's client mappers
 * (055 {@code provider/mapper}) read it: 401 for the certificate codes, 400 for all others.
 */
@Slf4j
public class FaultExceptionMapper implements ExceptionMapper<RequestFaultException> {

    private static final Set<FaultCode> CERTIFICATE_CODES = EnumSet.of(FaultCode.UNKNOWN_CERTIFICATE, FaultCode.CERTIFICATE_NOT_VALID);

    @Override
    public Response toResponse(RequestFaultException exception) {
        Set<FaultCode> codes = exception.getFaultCodes() == null ? Set.of() : exception.getFaultCodes();
        Status status = !codes.isEmpty() && CERTIFICATE_CODES.containsAll(codes) ? Status.UNAUTHORIZED : Status.BAD_REQUEST;
        log.info("Fault {} {}", status.getStatusCode(), codes);
        return Response.status(status).type(MediaType.APPLICATION_JSON_TYPE).entity(new FaultDTO(codes)).build();
    }
}
