/*
 * Decodes a JSON string holding standard Base64 text into bytes and returns them as an in-memory
 * ByteArrayInputStream.
 */
package de.pelberel.bescha.app.evergabeclient.configuration.bytearray;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Base64;

public class ByteArrayInputStreamDeserializer extends JsonDeserializer<ByteArrayInputStream> {
	
	@Override
	public ByteArrayInputStream deserialize(JsonParser p, DeserializationContext context) throws IOException {
		String base64 = p.getValueAsString();
		
		// The basic decoder accepts no line breaks and no URL-safe characters; any such character
		// makes decode throw IllegalArgumentException.
		byte[] data = Base64.getDecoder().decode(base64);
		
		return new ByteArrayInputStream(data);
	}
	
}
