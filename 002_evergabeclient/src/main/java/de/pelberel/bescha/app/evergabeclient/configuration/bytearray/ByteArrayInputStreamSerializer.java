/*
 * Jackson serializer that writes a ByteArrayInputStream as one JSON string holding its bytes in
 * Base64, so a stream inside a DTO can travel as text.
 */
package de.pelberel.bescha.app.evergabeclient.configuration.bytearray;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Base64;

public class ByteArrayInputStreamSerializer extends JsonSerializer<ByteArrayInputStream> {

	@Override
	public void serialize(ByteArrayInputStream value, JsonGenerator gen, SerializerProvider serializers) throws IOException {
		// Writes the unread bytes as standard Base64, the form ByteArrayInputStreamDeserializer reads;
		// the stream is reset afterwards, so it can still be read.
		value.mark(0);
		byte[] data = value.readAllBytes();
		// mark(0) put the mark at the starting position, and for ByteArrayInputStream the
		// read-ahead limit has no effect; without this reset the stream would be left at its end
		// after serializing.
		value.reset();
		gen.writeString(Base64.getEncoder().encodeToString(data));
	}

}
