/*
 * Turns a JSON string such as "TypeName.CONSTANT" back into a ClientErrorCode enum constant. The
 * part before the dot is matched against the simple names of the enum classes in
 * SupportedClientErrorCodes. The part after it is resolved with Enum.valueOf in the one matching
 * class.
 */
package de.pelberel.bescha.app.evergabeclient.configuration.errorcode;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import de.pelberel.bescha.app.evergabeclient.exception.ClientErrorCode;

import java.io.IOException;
import java.util.regex.Pattern;

public class ClientErrorCodeDeserializer extends JsonDeserializer<ClientErrorCode> {
	
	private static final String DECLARING_TYPE_SEPARATOR = ".";
	
	@SuppressWarnings({ "exports", "unchecked", "rawtypes" })
	@Override
	public ClientErrorCode deserialize(JsonParser p, DeserializationContext context) throws IOException {
		String serializedErrorCode = p.getText();
		// split takes a regex, so Pattern.quote is needed; a bare dot would match every character.
		// Text with no dot or with two dots fails the length check.
		String[] serializedErrorCodeParts = serializedErrorCode.split(Pattern.quote(DECLARING_TYPE_SEPARATOR));
		
		if (serializedErrorCodeParts.length != 2) {
			throw new IllegalArgumentException(//
					"Der Error Code '%s' ist nicht korrekt formatiert.".formatted(serializedErrorCode));
		}
		
		String typeName = serializedErrorCodeParts[0];
		String errorCodeName = serializedErrorCodeParts[1];
		
		//@formatter:off
		Class declaringType = SupportedClientErrorCodes.TRANSMITTED_ERROR_CODE_TYPES.stream()
		//@formatter:on
				.filter(errorCodeType -> errorCodeType.getSimpleName().equals(typeName))
				.reduce(
						//@formatter:off
						(firstMatchingType, secondMatchingType) -> {
						//@formatter:on
							throw new IllegalStateException(//
									"Die Error Code Enums '%s' und '%s' besitzen den gleichen Klassennamen!"
											.formatted(firstMatchingType.getName(), secondMatchingType.getName()));
						})
				.orElseThrow(() -> new IllegalArgumentException(
						"Der Error Code '%s' wird nicht unterstützt.".formatted(serializedErrorCode)));
		
		// Two supported enums sharing a simple name make the reduce throw, and no match at all
		// throws. An unknown constant name makes Enum.valueOf throw IllegalArgumentException.
		return (ClientErrorCode) Enum.valueOf(declaringType, errorCodeName);
	}
	
}
