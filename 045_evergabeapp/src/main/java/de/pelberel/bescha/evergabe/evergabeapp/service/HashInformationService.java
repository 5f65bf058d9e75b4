package de.pelberel.bescha.evergabe.evergabeapp.service;

import de.pelberel.bescha.lib.crypto.cryptoobjects.common.digester.DigestAlgorithm;
import de.pelberel.bescha.lib.crypto.cryptoobjects.common.digester.HashEncoding;
import de.pelberel.bescha.lib.crypto.cryptoobjects.common.digester.HashType;
import de.pelberel.bescha.lib.crypto.cryptoobjects.common.domain.DataHashDTO;
import de.pelberel.bescha.lib.crypto.documentdigest.DataHashKeyDTO;
import de.pelberel.bescha.lib.crypto.documentdigest.HashInformationDTO;

import java.util.Comparator;
import java.util.HexFormat;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Picks hashes out of a map keyed by hash type and digest algorithm. Two rankings are used here: a
 * fixed SHA512, SHA256, SHA1 list, and getSortOrder, where the higher value wins.
 */
public class HashInformationService {

  /**
   * Ermittelt den {@link DigestAlgorithm} mit der besten Sicherheit zum angegebenen {@link HashType}.
   * @param hashType der zu suchende {@link HashType}
   * @param hashInformations eine {@link Map} an {@link DataHashKeyDTO}
   * @return der {@link DigestAlgorithm} des Hashs mit der besten Sicherheit
   */
  public Optional<DigestAlgorithm> getMostSecureDigestAlgorithmByHashType(HashType hashType, Map<DataHashKeyDTO, HashInformationDTO> hashInformations) {

    // Duplicate algorithms collapse in the set. An empty map or no key of this type leads to an
    // empty Optional.
    Set<DigestAlgorithm> digestAlgorithms = hashInformations.keySet()
        .stream()
        .filter(dataHashKeyDTO -> hashType.equals(dataHashKeyDTO.getHashType()))
        .map(DataHashKeyDTO::getDigestAlgorithm)
        .collect(Collectors.toSet());

    return getMostSecureDigestAlgorithm(digestAlgorithms);
  }

  /**
   * Ermittelt den {@link DigestAlgorithm} mit der besten Sicherheit.
   * @param digestAlgorithms Menge der {@link DigestAlgorithm}
   * @return {@link DigestAlgorithm} mit bester Sicherheit
   */
  public Optional<DigestAlgorithm> getMostSecureDigestAlgorithm(Set<DigestAlgorithm> digestAlgorithms) {
    // Fixed preference: SHA512, then SHA256, then SHA1. Any other algorithm in the set is ignored,
    // so a set holding only other algorithms yields an empty Optional.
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
   * Ermittelt den Hash mit {@link HashType#PLAIN_HASH} in den {@link HashInformationDTO}.
   * @param hashInformation die {@link HashInformationDTO}
   * @param digestAlgorithm der zu verwendende SignatureDigestAlgorithm
   * @return der Hash mit {@link HashType#PLAIN_HASH}
   */
  public String getPlainDataHash(Map<DataHashKeyDTO, HashInformationDTO> hashInformation, DigestAlgorithm digestAlgorithm) {
    return getDataHash(hashInformation, new DataHashKeyDTO(HashType.PLAIN_HASH, digestAlgorithm));
  }

  /**
   * Erstellt einen DataHash Value Object mit {@link HashType#PLAIN_HASH}.
   * @param hashInformation die {@link HashInformationDTO}
   * @param digestAlgorithm der zu verwendende SignatureDigestAlgorithm
   * @return der Hash mit {@link HashType#PLAIN_HASH}
   */
  public DataHashDTO createPlainDataHashDto(Map<DataHashKeyDTO, HashInformationDTO> hashInformation, DigestAlgorithm digestAlgorithm) {
    DataHashKeyDTO dataHashKey = new DataHashKeyDTO(HashType.PLAIN_HASH, digestAlgorithm);
    return createDataHashDto(hashInformation, dataHashKey);
  }

  /**
   * Ermittelt den Hash mit {@link HashType#ENCRYPTED_HASH} in den {@link HashInformationDTO}.
   * @param hashInformation die {@link HashInformationDTO}
   * @param digestAlgorithm der zu verwendende SignatureDigestAlgorithm
   * @return der Hash mit {@link HashType#ENCRYPTED_HASH}
   */
  public String getEncryptedDataHash(Map<DataHashKeyDTO, HashInformationDTO> hashInformation, DigestAlgorithm digestAlgorithm) {
    return getDataHash(hashInformation, new DataHashKeyDTO(HashType.ENCRYPTED_HASH, digestAlgorithm));
  }

  /**
   * Erstellt einen DataHash Value Object mit {@link HashType#ENCRYPTED_HASH}.
   * @param hashInformation die {@link HashInformationDTO}
   * @param digestAlgorithm der zu verwendende SignatureDigestAlgorithm
   * @return der Hash mit {@link HashType#ENCRYPTED_HASH}
   */
  public DataHashDTO createEncryptedDataHashDto(Map<DataHashKeyDTO, HashInformationDTO> hashInformation, DigestAlgorithm digestAlgorithm) {
    DataHashKeyDTO dataHashKey = new DataHashKeyDTO(HashType.ENCRYPTED_HASH, digestAlgorithm);
    return createDataHashDto(hashInformation, dataHashKey);
  }

  private DataHashDTO createDataHashDto(Map<DataHashKeyDTO, HashInformationDTO> hashInformation, DataHashKeyDTO dataHashKey) {
    // The key must be present: get returns null for a missing key, and the next line then throws
    // NullPointerException.
    HashInformationDTO hashInformationDTO = hashInformation.get(dataHashKey);

    return new DataHashDTO(hashInformationDTO.getDataHash(), hashInformationDTO.getHashEncoding(), dataHashKey.getDigestAlgorithm());
  }

  /**
   * Erstellt ein DataHashDTO zu einem HashType
   * @param hashInformation {@link Map} von {@link DataHashKeyDTO} auf {@link HashInformationDTO}
   * @param hashType {@link HashType}
   * @param digestAlgorithm {@link DigestAlgorithm}
   * @return {@link DataHashDTO}
   */
  public DataHashDTO createDataHashDto(Map<DataHashKeyDTO, HashInformationDTO> hashInformation, HashType hashType, DigestAlgorithm digestAlgorithm) {
    DataHashKeyDTO dataHashKeyDTO = new DataHashKeyDTO(hashType, digestAlgorithm);
    return createDataHashDto(hashInformation, dataHashKeyDTO);
  }

  private String getDataHash(Map<DataHashKeyDTO, HashInformationDTO> hashInformation, DataHashKeyDTO dataHashKey) {

    // A missing key gives an empty string instead of null or an exception.
    if (!hashInformation.containsKey(dataHashKey)) {
      return "";
    }

    return hashInformation.get(dataHashKey).getDataHash();
  }

  /**
   * True only when SHA512, SHA256 or SHA1 exists for the type; keys with any other algorithm do
   * not count.
   */
  public boolean isAlgorithmPresentInHashInformations(HashType hashType, Map<DataHashKeyDTO, HashInformationDTO> hashInformations){
    return getMostSecureDigestAlgorithmByHashType(hashType,hashInformations).isPresent();
  }

  /**
   * Example output: "<hash> (SHA512, <encoding>)". An empty string means no entry of the type
   * exists.
   */
  public String getMostSecureHashInformationAsString(Map<DataHashKeyDTO, HashInformationDTO> hashInformations, HashType hashType) {
    final Optional<Map.Entry<DataHashKeyDTO, HashInformationDTO>> mostSecureEntry = getMostSecureHashInformation(hashInformations, hashType);

    if (mostSecureEntry.isEmpty()) {
      return "";
    }

    DataHashKeyDTO dataHashKeyDTO = mostSecureEntry.get().getKey();
    HashInformationDTO hashInformationDTO = mostSecureEntry.get().getValue();

    return "%s (%s, %s)".formatted(hashInformationDTO.getDataHash(), dataHashKeyDTO.getDigestAlgorithm(), hashInformationDTO.getHashEncoding());
  }

  /**
   * Ranks by getSortOrder, higher wins, not by the fixed list in getMostSecureDigestAlgorithm. The
   * whole entry is returned so hash value and encoding stay paired with their algorithm.
   */
  public Optional<Map.Entry<DataHashKeyDTO, HashInformationDTO>> getMostSecureHashInformation(
      Map<DataHashKeyDTO, HashInformationDTO> hashInformations, HashType hashType) {

    return hashInformations.entrySet()
        .stream()
        .filter(dataHashKeyDTOHashInformationDTOEntry -> dataHashKeyDTOHashInformationDTOEntry.getKey().getHashType().equals(hashType))
        .max(Comparator.comparingInt(value -> value.getKey().getDigestAlgorithm().getSortOrder()));
  }

  /**
   * A null map counts as having no hash, unlike the other methods here, which dereference the map
   * directly.
   */
  public boolean hasHashType(Map<DataHashKeyDTO, HashInformationDTO> hashInformations, HashType hashType) {
    if (hashInformations == null) {
      return false;
    }

    return hashInformations
        .keySet()
        .stream()
        .anyMatch(key -> key.getHashType().equals(hashType));
  }

  public DigestAlgorithm getPlainDataHashDigestAlgorithm(Long documentHeadId, Map<DataHashKeyDTO, HashInformationDTO> hashInformations) {
    return getDataHashKeyDTO(documentHeadId, hashInformations, HashType.PLAIN_HASH).getDigestAlgorithm();
  }

  /**
   * Same ranking as getMostSecureHashInformation. When no key of the type exists it throws
   * IllegalStateException naming the document instead of returning empty.
   */
  DataHashKeyDTO getDataHashKeyDTO(Long documentHeadId, Map<DataHashKeyDTO, HashInformationDTO> hashInformations, HashType hashType) {
    final Set<DataHashKeyDTO> dataHashKeyDTOS = hashInformations.keySet();

    return dataHashKeyDTOS.stream()
        .filter(key -> key.getHashType().equals(hashType))
        .max(this::compareDigestAlgorithmsBySecurityLevel)
        .orElseThrow(() -> new IllegalStateException("Es konnte kein Hash für das Dokument (%d) und den Typ ''%s'' gefunden werden.".formatted(documentHeadId, hashType)));
  }

  /**
   * The key is rebuilt from the algorithm just chosen among existing keys, so the lookup finds an
   * entry. A hex-encoded hash is decoded to its digest bytes; any other stored hash text is
   * returned as its bytes in the platform default charset.
   */
  public byte[] getPlainDataHash(Long documentHeadId, Map<DataHashKeyDTO, HashInformationDTO> hashInformations) {
    final DataHashKeyDTO dataHashKeyDTO = new DataHashKeyDTO(HashType.PLAIN_HASH, getPlainDataHashDigestAlgorithm(documentHeadId, hashInformations));
    final HashInformationDTO hashInformationDTO = hashInformations.get(dataHashKeyDTO);

    return hashInformationDTO.getHashEncoding() == HashEncoding.HEX
        ? HexFormat.of().parseHex(hashInformationDTO.getDataHash())
        : hashInformationDTO.getDataHash().getBytes();
  }

  /**
   * Ascending by getSortOrder, so max picks the highest sort order.
   */
  private int compareDigestAlgorithmsBySecurityLevel(DataHashKeyDTO first, DataHashKeyDTO second) {
    return Integer.compare(first.getDigestAlgorithm().getSortOrder(), second.getDigestAlgorithm().getSortOrder());
  }

  /**
   * Uses the fixed SHA512, SHA256, SHA1 list and throws IllegalStateException with the document id
   * when none is present.
   */
  public DigestAlgorithm getMostSecureDigestAlgorithmByEncryptedHashType(Map<DataHashKeyDTO, HashInformationDTO> hashInformations, Long documentId) {
    return getMostSecureDigestAlgorithmByHashType(HashType.ENCRYPTED_HASH, hashInformations)
        .orElseThrow(() -> new IllegalStateException("Keinen 'ENCRYPTED_HASH' Hash in den Metadaten des Dokuments mit der ID '%s' gefunden.".formatted(documentId)));
  }
}
