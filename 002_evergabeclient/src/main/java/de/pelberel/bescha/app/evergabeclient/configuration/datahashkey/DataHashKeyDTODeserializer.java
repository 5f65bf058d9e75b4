/*
 * Parses a map key of the form ALGORITHM:HASHTYPE back into a DataHashKeyDTO, reversing the key
 * written by DataHashKeyDTOSerializer.
 */
package de.pelberel.bescha.app.evergabeclient.configuration.datahashkey;

import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.KeyDeserializer;

import de.pelberel.bescha.lib.crypto.cryptoobjects.common.digester.DigestAlgorithm;
import de.pelberel.bescha.lib.crypto.cryptoobjects.common.digester.HashType;
import de.pelberel.bescha.lib.crypto.documentdigest.DataHashKeyDTO;

import java.io.IOException;

public class DataHashKeyDTODeserializer extends KeyDeserializer {
	
	@Override
	public DataHashKeyDTO deserializeKey(String key, DeserializationContext pContext) throws IOException {
		String[] parts = key.split(":");
		// Exactly one separating colon is accepted: "A:B:C" gives three parts and "A:" gives one,
		// since split drops trailing empty strings.
		if (parts.length != 2) {
			throw new IOException("Invalid key format: " + key);
		}

		// The first part is the digest algorithm and the second the hash type, the reverse of the
		// constructor's argument order. An unknown name makes valueOf throw
		// IllegalArgumentException.
		DigestAlgorithm digest = DigestAlgorithm.valueOf(parts[0]);
		HashType hashType = HashType.valueOf(parts[1]);

		return new DataHashKeyDTO(hashType, digest);
	}
	
}
