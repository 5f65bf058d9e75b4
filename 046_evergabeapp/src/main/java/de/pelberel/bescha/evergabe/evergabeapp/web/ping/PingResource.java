/*
 * Answers every request with the plain-text body OK, written straight into the WebResponse and
 * then closed, so a caller can check that the application responds at all.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web.ping;

import org.apache.wicket.request.http.WebResponse;
import org.apache.wicket.request.resource.IResource;

/**
 * Diese Resource antwortet auf Ping-Anfragen mit "OK".
 */
public class PingResource implements IResource {

    @Override
    public void respond(final Attributes attributes) {
        // The cast assumes an HTTP response, and flush and close end it right after the two
        // characters are written.
        final WebResponse response = (WebResponse) attributes.getResponse();
        response.setContentType("text/plain");
        response.write("OK");
        response.flush();
        response.close();
    }
}
