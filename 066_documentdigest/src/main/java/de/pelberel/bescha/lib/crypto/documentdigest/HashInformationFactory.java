/*
 * Turns data hash objects into the hash information map. Each hash is keyed by its hash type and
 * digest algorithm, and its text and encoding are stored as the value. The two-argument method
 * builds one single-entry map per hash type and merges them.
 */
package de.pelberel.bescha.lib.crypto.documentdigest;

import de.pelberel.bescha.lib.crypto.cryptoobjects.common.digester.HashType;
import de.pelberel.bescha.lib.crypto.cryptoobjects.common.domain.DataHashDTO;

import java.util.HashMap;
import java.util.Map;

public class HashInformationFactory {

  /**
   * Creates a {@link Map} with hashInformations for one {@link HashType}
   */
  public Map<DataHashKeyDTO, HashInformationDTO> createHashInformationsForSingleEntry(HashType hashType,
      DataHashDTO dataHashDTO) {
    HashMap<DataHashKeyDTO, HashInformationDTO> hashInformations = new HashMap<>();
    // A null data hash object fails here with a NullPointerException before anything is stored.
    hashInformations.put(new DataHashKeyDTO(hashType, dataHashDTO.getDigestAlgorithm()),
        new HashInformationDTO(dataHashDTO.getHashEncoding(), dataHashDTO.getDataHash()));
    return hashInformations;
  }

  /**
   * Creates a {@link Map} with hashInformations with both {@link HashType} types (plain and encrypted)
   */
  public Map<DataHashKeyDTO, HashInformationDTO> createHashInformations(DataHashDTO plainDataHashDTO, DataHashDTO encryptedDataHashDTO) {
    HashMap<DataHashKeyDTO, HashInformationDTO> hashInformations = new HashMap<>();
    hashInformations.putAll(createHashInformationsForSingleEntry(HashType.PLAIN_HASH, plainDataHashDTO));
    // The keys differ in hash type, so this put adds a second entry rather than replacing the
    // plain one.
    hashInformations.putAll(createHashInformationsForSingleEntry(HashType.ENCRYPTED_HASH, encryptedDataHashDTO));
    return hashInformations;
  }
}
