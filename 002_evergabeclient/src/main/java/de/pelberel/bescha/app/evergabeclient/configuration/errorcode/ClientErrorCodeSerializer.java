/*
 * Writes a ClientErrorCode as the string "EnumSimpleName.CONSTANT", the format
 * ClientErrorCodeDeserializer parses. Codes whose enum is not listed in SupportedClientErrorCodes
 * are refused.
 */
package de.pelberel.bescha.app.evergabeclient.configuration.errorcode;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import de.pelberel.bescha.app.evergabeclient.exception.ClientErrorCode;

import java.io.IOException;

public class ClientErrorCodeSerializer extends JsonSerializer<ClientErrorCode> {
	
	private static final String DECLARING_TYPE_SEPARATOR = ".";
	
	@SuppressWarnings("exports")
	@Override
	public void serialize(ClientErrorCode value, JsonGenerator gen, SerializerProvider serializers) throws IOException {
		// The cast treats every ClientErrorCode as an enum constant; a non-enum implementation
		// ends in ClassCastException here.
		Enum<?> errorCodeEnumConstant = (Enum<?>) value;
		// getDeclaringClass rather than getClass, so constants with their own class bodies still
		// report their enum type.
		Class<? extends Enum<?>> declaringEnum = errorCodeEnumConstant.getDeclaringClass();
		
		// Only listed enums are written, so every written name can be resolved again by the
		// deserializer.
		if (!SupportedClientErrorCodes.TRANSMITTED_ERROR_CODE_TYPES.contains(declaringEnum)) {
			throw new IllegalArgumentException(//
					"Der Error Code '%s'.'%s' wird nicht unterstützt!"
							.formatted(declaringEnum.getSimpleName(), errorCodeEnumConstant.name()));
		}
		
		String serialized = declaringEnum.getSimpleName() + DECLARING_TYPE_SEPARATOR + errorCodeEnumConstant.name();
		
		gen.writeString(serialized);
	}
	
}
