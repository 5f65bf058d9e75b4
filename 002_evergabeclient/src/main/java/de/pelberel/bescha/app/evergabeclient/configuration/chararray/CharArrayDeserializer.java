/*
 * Reads a JSON value as text and returns its characters as a char array.
 */
package de.pelberel.bescha.app.evergabeclient.configuration.chararray;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;

public class CharArrayDeserializer extends JsonDeserializer<char[]> {
	
	@Override
	public char[] deserialize(JsonParser p, DeserializationContext context) throws IOException {
		String value = p.getValueAsString();
		// When getValueAsString yields null, the result is a null array rather than an exception.
		return value != null ? value.toCharArray() : null;
	}
	
}
