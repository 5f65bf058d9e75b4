/*
 * Adds an Authorization header of the form "Bearer <token>" to each outgoing client request,
 * taking the token from a TokenSupplier. The supplier is asked anew for every request.
 */
package de.pelberel.bescha.evergabe.evergabeapp.webserviceclient.token;

import jakarta.ws.rs.client.ClientRequestContext;
import jakarta.ws.rs.client.ClientRequestFilter;
import jakarta.ws.rs.core.HttpHeaders;

import org.apache.commons.lang3.StringUtils;

public class TokenClientAuthenticationFilter implements ClientRequestFilter {

	public static final String BEARER_PREFIX = "Bearer ";

	private final TokenSupplier tokenSupplier;


	public TokenClientAuthenticationFilter(final TokenSupplier tokenSupplier) {
		this.tokenSupplier = tokenSupplier;
	}



	@Override
	public void filter(final ClientRequestContext requestContext) {

		final String token = this.tokenSupplier.getToken();

		// A null, empty or whitespace-only token adds no header, so the request goes out
		// unauthenticated.
		if (StringUtils.isNotBlank(token)) {
			requestContext.getHeaders().add(HttpHeaders.AUTHORIZATION, BEARER_PREFIX + token);
		}
	}

}
