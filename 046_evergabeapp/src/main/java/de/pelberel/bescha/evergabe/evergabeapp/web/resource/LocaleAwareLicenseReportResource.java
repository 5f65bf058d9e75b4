/*
 * Serves the license report as uncached UTF-8 HTML in the current session's locale. The
 * constructor injects LicenseReportLoaderUiService by hand. newResourceResponse only sets the
 * headers and registers a write callback. That callback later loads the report stream and copies
 * it into the response.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web.resource;

import jakarta.inject.Inject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import org.apache.wicket.Session;
import org.apache.wicket.injection.Injector;
import org.apache.wicket.request.resource.AbstractResource;

/**
 * Resource for the license report.
 */
public class LocaleAwareLicenseReportResource extends AbstractResource {

    @Inject
    private LicenseReportLoaderUiService licenseReportLoaderUiService;

    public LocaleAwareLicenseReportResource() {
        // A resource is not a Wicket component, so its @Inject field is not filled automatically;
        // this call does it.
        Injector.get().inject(this);
    }

    @Override
    protected ResourceResponse newResourceResponse(final Attributes attributes) {
        // With caching disabled, every request loads the report again, so a changed session locale
        // takes effect at once.
        return new ResourceResponse().setContentType("text/html").setTextEncoding(StandardCharsets.UTF_8.name())
            .disableCaching().setWriteCallback(new LicenseReportWriteCallback());
    }

    private class LicenseReportWriteCallback extends WriteCallback {

        @Override
        public void writeData(final Attributes attributes) throws IOException {
            final OutputStream resourceOutputStream = attributes.getResponse().getOutputStream();
            // The locale is read while data is written, not when headers are built;
            // try-with-resources closes the report stream even when copying fails.
            try (final InputStream reportStream = licenseReportLoaderUiService.loadLicenseReportForLocale(
                Session.get().getLocale())) {
                reportStream.transferTo(resourceOutputStream);
            }
        }
    }
}
