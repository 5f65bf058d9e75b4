/*
 * Loads Java properties from a stream decoded as UTF-8 rather than the ISO-8859-1 that
 * Properties.load(InputStream) assumes, and turns read failures into an unchecked
 * IllegalStateException.
 */
package de.pelberel.bescha.app.evergabeclient.enums.properties;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class Utf8Properties {

    private Utf8Properties() {
    }

    public static Properties getProperties(InputStream inputStream) {

        try {
            // The reader is never closed here, so the caller keeps ownership of the stream.
            Reader reader = new InputStreamReader(inputStream, StandardCharsets.UTF_8.name());
            Properties props = new Properties();
            props.load(reader);
            return props;
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read properties", e);
        }
    }
}
