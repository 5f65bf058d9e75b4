/*
 * Turns a JSON map key of the form "ALGORITHM:HASHTYPE", as written by DataHashKeyDTOSerializer,
 * back into a DataHashKeyDTO.
 */
package de.pelberel.bescha.evergabe.evergabeapp.webserviceclient.provider;

import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.KeyDeserializer;

import de.pelberel.bescha.lib.crypto.cryptoobjects.common.digester.DigestAlgorithm;
import de.pelberel.bescha.lib.crypto.cryptoobjects.common.digester.HashType;
import de.pelberel.bescha.lib.crypto.documentdigest.DataHashKeyDTO;

import java.io.IOException;

/**
 * Deserializer für die DataHashKeyDTO Keyklasse.
 */
public class DataHashKeyDTODeserializer extends KeyDeserializer {

    @Override
    public DataHashKeyDTO deserializeKey(String key, DeserializationContext context) throws IOException {
        String[] parts = key.split(":");
        // Exactly one colon is required. "A:B:C" gives three parts, and "A:" gives one because
        // split drops trailing empty strings, so both are rejected.
        if (parts.length != 2) {
            throw new IOException("Invalid key format: " + key);
        }
        // A name that matches no enum constant makes valueOf throw IllegalArgumentException, not
        // IOException.
        DigestAlgorithm digest = DigestAlgorithm.valueOf(parts[0]);
        HashType hashType = HashType.valueOf(parts[1]);
        // The constructor takes the hash type first, which is the reverse of the order in the key.
        return new DataHashKeyDTO(hashType, digest);
    }
}
