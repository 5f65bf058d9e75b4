/*
 * Declares a single GET endpoint at /issue-token whose result goes back to the client as plain
 * text.
 */
package de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments;

import de.pelberel.bescha.evergabe.evergabeapp.api.PathHolder;
import de.pelberel.bescha.evergabe.evergabeapp.api.fault.exception.InvalidTokenException;

import jakarta.ws.rs.GET;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.QueryParam;
import jakarta.ws.rs.core.MediaType;

/**
 * Authentication Service to issue a token using the provided authentication
 * token.
 */
public interface AuthenticationTokenServicePort {

    /**
     * The token arrives as the authenticationToken query parameter, as in GET
     * /issue-token?authenticationToken=abc. InvalidTokenException is unchecked, so the throws
     * clause documents the fault rather than forcing callers to catch it.
     */
    @GET
    @Path(PathHolder.ISSUE_TOKEN)
    @Produces(MediaType.TEXT_PLAIN)
    public String issueToken(@QueryParam("authenticationToken") String authenticationToken) throws InvalidTokenException;
}
