package de.pelberel.bescha.lib.crypto.documentdigest;

import de.pelberel.bescha.lib.crypto.cryptoobjects.common.digester.DigestAlgorithm;
import de.pelberel.bescha.lib.crypto.cryptoobjects.common.digester.HashEncoding;
import de.pelberel.bescha.lib.crypto.cryptoobjects.common.digester.HashType;
import de.pelberel.bescha.lib.crypto.cryptoobjects.common.domain.DataHashDTO;

import java.util.Comparator;
import java.util.HexFormat;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Service to find informations within the hash information map.
 */
public class HashInformationService {

  /**
   * Finds the most secure {@link DigestAlgorithm} which is used to hash the data within hashInformations of the specified {@link HashType}.
   *
   * @param hashType         hash type to find the most secure digest algorithm for
   * @param hashInformations map with hash informations
   * @return found most secure digest algorithm
   */
  public Optional<DigestAlgorithm> getMostSecureDigestAlgorithmByHashType(HashType hashType,
      Map<DataHashKeyDTO, HashInformationDTO> hashInformations) {
    // Only keys of the requested type count, and the set drops repeated algorithms. An empty map
    // gives an empty Optional.
    Set<DigestAlgorithm> digestAlgorithms = hashInformations.keySet()
        .stream()
        .filter(key -> hashType.equals(key.getHashType()))
        .map(DataHashKeyDTO::getDigestAlgorithm)
        .collect(Collectors.toSet());
    return getMostSecureDigestAlgorithm(digestAlgorithms);
  }

  /**
   * Finds the most secure {@link DigestAlgorithm} within an set.
   *
   * @param digestAlgorithms set of digest algorithms
   * @return the most secure digest algorithm
   */
  public Optional<DigestAlgorithm> getMostSecureDigestAlgorithm(Set<DigestAlgorithm> digestAlgorithms) {
    // The order is fixed: SHA512, then SHA256, then SHA1. Any other algorithm is never chosen, so
    // a set holding none of these three gives an empty result. This ranking is separate from the
    // getSortOrder ranking used further down.
    if (digestAlgorithms.contains(DigestAlgorithm.SHA512)) {
      return Optional.of(DigestAlgorithm.SHA512);
    } else if (digestAlgorithms.contains(DigestAlgorithm.SHA256)) {
      return Optional.of(DigestAlgorithm.SHA256);
    } else if (digestAlgorithms.contains(DigestAlgorithm.SHA1)) {
      return Optional.of(DigestAlgorithm.SHA1);
    }
    return Optional.empty();
  }

  /**
   * Finds plain data hash for the desired digest algorithm.
   *
   * @param hashInformation desired hash information
   * @param digestAlgorithm desired digest algorithm
   * @return hash or empty string if no hash for that digest algorithm was found
   */
  public String getPlainDataHash(Map<DataHashKeyDTO, HashInformationDTO> hashInformation, DigestAlgorithm digestAlgorithm) {
    return getDataHash(hashInformation, new DataHashKeyDTO(HashType.PLAIN_HASH, digestAlgorithm));
  }

  /**
   * Creates a {@link DataHashDTO} for the specified digest algorithm and plain hash type.
   *
   * @param hashInformation map with hash informations
   * @param digestAlgorithm digest algorithm to get hash information for
   * @return data hash dto
   */
  public DataHashDTO createPlainDataHashDto(Map<DataHashKeyDTO, HashInformationDTO> hashInformation, DigestAlgorithm digestAlgorithm) {
    DataHashKeyDTO dataHashKey = new DataHashKeyDTO(HashType.PLAIN_HASH, digestAlgorithm);
    return createDataHashDto(hashInformation, dataHashKey);
  }

  /**
   * Finds encrypted data hash for the desired digest algorithm.
   *
   * @param hashInformation desired hash information
   * @param digestAlgorithm desired digest algorithm
   * @return hash or empty string if no hash for that digest algorithm was found
   */
  public String getEncryptedDataHash(Map<DataHashKeyDTO, HashInformationDTO> hashInformation, DigestAlgorithm digestAlgorithm) {
    return getDataHash(hashInformation, new DataHashKeyDTO(HashType.ENCRYPTED_HASH, digestAlgorithm));
  }

  /**
   * Creates a {@link DataHashDTO} for the specified digest algorithm and encrypted hash type.
   *
   * @param hashInformation map with hash informations
   * @param digestAlgorithm digest algorithm to get hash information for
   * @return data hash dto
   */
  public DataHashDTO createEncryptedDataHashDto(Map<DataHashKeyDTO, HashInformationDTO> hashInformation, DigestAlgorithm digestAlgorithm) {
    DataHashKeyDTO dataHashKey = new DataHashKeyDTO(HashType.ENCRYPTED_HASH, digestAlgorithm);
    return createDataHashDto(hashInformation, dataHashKey);
  }

  private DataHashDTO createDataHashDto(Map<DataHashKeyDTO, HashInformationDTO> hashInformation, DataHashKeyDTO dataHashKey) {
    // The key must be present. A missing entry leaves this null, and the next line then throws a
    // NullPointerException.
    HashInformationDTO hashInformationDTO = hashInformation.get(dataHashKey);
    return new DataHashDTO(hashInformationDTO.getDataHash(), hashInformationDTO.getHashEncoding(), dataHashKey.getDigestAlgorithm());
  }

  /**
   * Creates a data hash dto for the specified hash type and digest algorithm.
   *
   * @param hashInformation map with hash informations
   * @param hashType        hash type to get hash information for
   * @param digestAlgorithm digest algorithm to get hash information for
   * @return data hash dto
   */
  public DataHashDTO createDataHashDto(Map<DataHashKeyDTO, HashInformationDTO> hashInformation, HashType hashType,
      DigestAlgorithm digestAlgorithm) {
    DataHashKeyDTO dataHashKeyDTO = new DataHashKeyDTO(hashType, digestAlgorithm);
    return createDataHashDto(hashInformation, dataHashKeyDTO);
  }

  private String getDataHash(Map<DataHashKeyDTO, HashInformationDTO> hashInformation, DataHashKeyDTO dataHashKey) {
    // A missing key returns an empty string instead of null.
    if (!hashInformation.containsKey(dataHashKey)) {
      return "";
    }
    return hashInformation.get(dataHashKey).getDataHash();
  }

  /**
   * Finds out whether hash information of the specified hash type with a supported digest algorithm is present.
   *
   * @param hashType        hash type to search for
   * @return true if such hash information exists otherwise false
   */
  public boolean isAlgorithmPresentInHashInformations(HashType hashType, Map<DataHashKeyDTO, HashInformationDTO> hashInformations) {
    // This returns true only if SHA512, SHA256 or SHA1 is stored for the type, because it reuses
    // the fixed preference list.
    return getMostSecureDigestAlgorithmByHashType(hashType, hashInformations).isPresent();
  }

  /**
   * Returns the most secure hash information of the specified hash type in the form
   * "hash value (digest algorithm, hash encoding)".
   *
   * @return hash value information if found otherwise empty string
   */
  public String getMostSecureHashInformationAsString(Map<DataHashKeyDTO, HashInformationDTO> hashInformations, HashType hashType) {
    Optional<Map.Entry<DataHashKeyDTO, HashInformationDTO>> mostSecureEntry = getMostSecureHashInformation(hashInformations, hashType);
    // If no entry has this hash type, the result is an empty string rather than a formatted text.
    if (!mostSecureEntry.isPresent()) {
      return "";
    }
    DataHashKeyDTO dataHashKeyDTO = mostSecureEntry.get().getKey();
    HashInformationDTO hashInformationDTO = mostSecureEntry.get().getValue();
    return String.format("%s (%s, %s)", hashInformationDTO.getDataHash(), dataHashKeyDTO.getDigestAlgorithm(), hashInformationDTO.getHashEncoding());
  }

  /**
   * Finds the hash information entry of the specified hash type whose {@link DigestAlgorithm} has the highest sort order.
   *
   * @return the found entry, otherwise empty
   */
  public Optional<Map.Entry<DataHashKeyDTO, HashInformationDTO>> getMostSecureHashInformation(Map<DataHashKeyDTO, HashInformationDTO> hashInformations,
      HashType hashType) {
    // Entries are ranked by getSortOrder, and a higher value counts as more secure. If no entry
    // has the type, the result is empty.
    return hashInformations.entrySet().stream()
        .filter(dataHashKeyDTOHashInformationDTOEntry -> dataHashKeyDTOHashInformationDTOEntry.getKey().getHashType().equals(hashType))
        .max(Comparator.comparingInt(value -> value.getKey().getDigestAlgorithm().getSortOrder()));
  }

  /**
   * Finds out whether the {@link HashType} of the desired type is present.
   *
   * @param hashType hash type to search for
   * @return true if the hash type is present otherwise false
   */
  public boolean hasHashType(Map<DataHashKeyDTO, HashInformationDTO> hashInformations, HashType hashType) {
    // This is the only method here that accepts a null map. The others read the map directly.
    if (hashInformations == null) {
      return false;
    }
    return hashInformations.keySet().stream().anyMatch(key -> key.getHashType().equals(hashType));
  }

  /**
   * Finds out the most secure {@link DigestAlgorithm} within plain hash hash informations.
   *
   * @throws IllegalStateException is thrown if no plain hash was found.
   */
  public DigestAlgorithm getPlainDataHashDigestAlgorithm(Long documentHeadId, Map<DataHashKeyDTO, HashInformationDTO> hashInformations) {
    return getDataHashKeyDTO(documentHeadId, hashInformations, HashType.PLAIN_HASH).getDigestAlgorithm();
  }

  DataHashKeyDTO getDataHashKeyDTO(Long documentHeadId, Map<DataHashKeyDTO, HashInformationDTO> hashInformations, HashType hashType) {
    Set<DataHashKeyDTO> dataHashKeyDTOS = hashInformations.keySet();
    // The highest getSortOrder wins, as in getMostSecureHashInformation. If no key has the type,
    // an IllegalStateException is thrown that names the document id.
    return dataHashKeyDTOS.stream()
        .filter(key -> key.getHashType().equals(hashType))
        .max(this::compareDigestAlgorithmsBySecurityLevel)
        .orElseThrow(() -> new IllegalStateException(String.format("Es konnte kein Hash für das Dokument (%d) und den Typ ''%s'' gefunden werden.",
            documentHeadId, hashType)));
  }

  /**
   * Get the most secure plain data hash, if the data hash is hex encoded it must be decoded first before
   * it can be used for algorithms.
   */
  public byte[] getPlainDataHash(Long documentHeadId, Map<DataHashKeyDTO, HashInformationDTO> hashInformations) {
    // The algorithm is found first, and then the entry is fetched again with a new key. This
    // depends on DataHashKeyDTO equality matching the stored key.
    DataHashKeyDTO dataHashKeyDTO = new DataHashKeyDTO(HashType.PLAIN_HASH, getPlainDataHashDigestAlgorithm(documentHeadId, hashInformations));
    HashInformationDTO hashInformationDTO = hashInformations.get(dataHashKeyDTO);
    // A hex text is decoded, so a hex SHA-256 hash gives its 32 digest bytes. Any other text is
    // returned as bytes in the platform default charset.
    return hashInformationDTO.getHashEncoding() == HashEncoding.HEX
        ? HexFormat.of().parseHex(hashInformationDTO.getDataHash())
        : (hashInformationDTO.getDataHash()).getBytes();
  }

  private int compareDigestAlgorithmsBySecurityLevel(DataHashKeyDTO first, DataHashKeyDTO second) {
    // Integer.compare avoids the overflow that subtracting two sort orders could cause.
    return Integer.compare(first.getDigestAlgorithm().getSortOrder(), second.getDigestAlgorithm().getSortOrder());
  }

  /**
   * Finds out the most secure {@link DigestAlgorithm} which is used to hash the data within hashInformation of {@link
   * HashType#ENCRYPTED_HASH}.
   *
   * @throws IllegalStateException is thrown if no encrypted hash with a supported digest algorithm was found.
   */
  public DigestAlgorithm getMostSecureDigestAlgorithmByEncryptedHashType(Map<DataHashKeyDTO, HashInformationDTO> hashInformations, Long documentId) {
    // This uses the fixed SHA512/SHA256/SHA1 preference, so a map whose encrypted entries use only
    // other algorithms still throws.
    return getMostSecureDigestAlgorithmByHashType(HashType.ENCRYPTED_HASH, hashInformations)
        .orElseThrow(() -> new IllegalStateException(String.format(
            "Keinen 'ENCRYPTED_HASH' Hash in den Metadaten des Dokuments mit der ID '%s' gefunden.", documentId)));
  }


}
