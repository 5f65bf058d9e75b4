package de.pelberel.bescha.lib.crypto.documentdigest;

import de.pelberel.bescha.lib.crypto.cryptoobjects.common.digester.DigestAlgorithm;
import de.pelberel.bescha.lib.crypto.cryptoobjects.common.digester.HashEncoding;
import de.pelberel.bescha.lib.crypto.cryptoobjects.common.domain.DataHashDTO;

import org.apache.commons.codec.binary.Hex;

/**
 * Factory for DataHashDTO.
 */
public class DataHashDTOFactory {

  public DataHashDTOFactory() {

  }

  /**
   * DataHashDTO from the provided raw data hash. Data hash is automatically Hex encoded.
   */
  public DataHashDTO createHexEncodedDataHashDTOFromRaw(byte[] rawDataHash,
      DigestAlgorithm digestAlgorithm) {
    // Hex output uses two characters per byte, so a 32-byte SHA-256 digest becomes a 64-character
    // string.
    String dataHash = Hex.encodeHexString(rawDataHash);
    return new DataHashDTO(dataHash, HashEncoding.HEX, digestAlgorithm);
  }
}
