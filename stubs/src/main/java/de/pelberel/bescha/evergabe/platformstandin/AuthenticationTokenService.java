package de.pelberel.bescha.evergabe.platformstandin;

import de.pelberel.bescha.evergabe.evergabeapp.api.fault.exception.InvalidTokenException;
import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.AuthenticationTokenServicePort;

import lombok.RequiredArgsConstructor;

/**
 * Part of the stand-in for the procurement platform server (see {@link PlatformStandIn}): the
 * platform's {@link AuthenticationTokenServicePort} under {@code /services/tenderer/}. Exchanges the
 * one-time token of an app link for a session token; a used or unknown token gives INVALID_TOKEN.
 */
@RequiredArgsConstructor
public class AuthenticationTokenService implements AuthenticationTokenServicePort {

    private final Platform platform;

    @Override
    public String issueToken(String authenticationToken) throws InvalidTokenException {
        return platform.issueSessionToken(authenticationToken);
    }
}
