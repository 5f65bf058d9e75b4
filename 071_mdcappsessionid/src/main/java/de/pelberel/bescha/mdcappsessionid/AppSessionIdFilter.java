/*
 * Adds an APPSESSIONID header to each outgoing JAX-RS client request, with a value taken from a
 * supplier on every call.
 */
package de.pelberel.bescha.mdcappsessionid;

import jakarta.ws.rs.client.ClientRequestContext;
import jakarta.ws.rs.client.ClientRequestFilter;

import java.io.IOException;
import java.util.UUID;
import java.util.function.Supplier;

public class AppSessionIdFilter implements ClientRequestFilter {
    /**
     * Not null-checked here, so a null supplier only fails when the first request is filtered.
     */
    private final Supplier<UUID> applicationSessionIdSupplier;

    public AppSessionIdFilter(
            Supplier<UUID> applicationSessionIdSupplier) {
        this.applicationSessionIdSupplier = applicationSessionIdSupplier;
    }

    @Override
    public void filter(ClientRequestContext requestContext) throws IOException {
        // add appends rather than replaces, so a request already carrying APPSESSIONID gets a
        // second value.
        requestContext.getHeaders().add(
                "APPSESSIONID",
                applicationSessionIdSupplier.get()
        );
    }
}
