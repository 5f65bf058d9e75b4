/*
 * Jackson serializer that writes a byte array as one JSON string in standard Base64, with padding
 * and no line breaks; for example, the bytes 1, 2, 3 become "AQID".
 */
package de.pelberel.bescha.evergabe.evergabeapp.webserviceclient.provider;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;
import java.util.Base64;

public class ByteArrayBase64Serializer extends JsonSerializer<byte[]> {

    @Override
    public void serialize(byte[] value, JsonGenerator gen, SerializerProvider serializers) throws IOException {
        // The basic encoder, so that ByteArrayBase64Deserializer reads it back.
        gen.writeString(Base64.getEncoder().encodeToString(value));
    }
}
