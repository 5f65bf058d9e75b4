package com.install4j.api.update;

import com.install4j.api.beans.ErrorHandlingMode;
import com.install4j.api.context.UserCanceledException;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Stand-in for install4j's UpdateChecker: fetches the update descriptor from the request's URL
 * over HTTP(S) with the request's headers and reads its {@code <entry>} elements. After a failed
 * attempt the request's error handling callback decides whether to try again.
 */
public final class UpdateChecker {

    private UpdateChecker() {
    }

    /**
     * applicationDisplayMode is never read in this stub, so no progress dialog appears and
     * UserCanceledException is never thrown, unlike install4j, where GUI mode shows a progress
     * dialog the user can cancel.
     */
    public static UpdateDescriptor getUpdateDescriptor(UpdateCheckRequest request)
            throws UserCanceledException, IOException {
        while (true) {
            try {
                return fetch(request);
            } catch (IOException e) {
                if (request.errorHandlingCallback == null
                        || request.errorHandlingCallback.errorOccurred(e) != ErrorHandlingMode.RETRY) {
                    throw e;
                }
            }
        }
    }

    private static UpdateDescriptor fetch(UpdateCheckRequest request) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) URI.create(request.url).toURL().openConnection();
        for (Map.Entry<String, List<String>> header : request.requestHeaders.entrySet()) {
            header.getValue().forEach(value -> connection.addRequestProperty(header.getKey(), value));
        }
        if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
            throw new IOException("Update descriptor " + request.url + ": HTTP " + connection.getResponseCode());
        }
        try (InputStream in = connection.getInputStream()) {
            NodeList nodes = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in)
                    .getElementsByTagName("entry");
            UpdateDescriptorEntry[] entries = new UpdateDescriptorEntry[nodes.getLength()];
            for (int i = 0; i < entries.length; i++) {
                entries[i] = new UpdateDescriptorEntry((Element) nodes.item(i));
            }
            return new UpdateDescriptor(entries);
        } catch (javax.xml.parsers.ParserConfigurationException | org.xml.sax.SAXException e) {
            throw new IOException("Update descriptor " + request.url + " cannot be read", e);
        }
    }
}
