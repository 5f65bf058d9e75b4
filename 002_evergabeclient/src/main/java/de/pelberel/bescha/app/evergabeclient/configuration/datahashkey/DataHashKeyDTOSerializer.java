/*
 * Writes a DataHashKeyDTO as a JSON field name built from its digest algorithm and hash type enum
 * names, so it can serve as a map key.
 */
package de.pelberel.bescha.app.evergabeclient.configuration.datahashkey;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import de.pelberel.bescha.lib.crypto.documentdigest.DataHashKeyDTO;

import java.io.IOException;

public class DataHashKeyDTOSerializer extends JsonSerializer<DataHashKeyDTO> {
	
	@Override
	public void serialize(DataHashKeyDTO pValue, JsonGenerator pGen, SerializerProvider pSerializers)
			throws IOException {
		// Algorithm X and hash type Y give the key "X:Y", which DataHashKeyDTODeserializer splits
		// on the colon.
		String key = pValue.getDigestAlgorithm().name() + ":" + pValue.getHashType().name();
		pGen.writeFieldName(key);
	}
	
}
