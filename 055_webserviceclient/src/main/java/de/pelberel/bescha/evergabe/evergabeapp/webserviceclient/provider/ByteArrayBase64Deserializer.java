/*
 * Reads a byte array from a JSON string in standard Base64, as produced by the matching serializer
 * registered with it.
 */
package de.pelberel.bescha.evergabe.evergabeapp.webserviceclient.provider;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;
import java.util.Base64;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ByteArrayBase64Deserializer extends JsonDeserializer<byte[]> {

    private static final Logger LOG = LoggerFactory.getLogger(ByteArrayBase64Deserializer.class);

    @Override
    public byte[] deserialize(JsonParser jsonParser, DeserializationContext deserializationContext) throws IOException {
        String base64 = jsonParser.getValueAsString();
        try {
            // The basic decoder rejects URL-safe characters and line breaks.
            return Base64.getDecoder().decode(base64);
        }
        catch (IllegalArgumentException e) {
            // The input value is not logged. The empty array returned next means callers cannot
            // tell bad input from an empty value.
            LOG.info("Nicht Base64-kodierten String als Eingabe erhalten.");
            return new byte[0];
        }
    }
}
