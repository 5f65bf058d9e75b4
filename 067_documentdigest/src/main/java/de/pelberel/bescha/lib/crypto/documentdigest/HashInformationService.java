package de.pelberel.bescha.lib.crypto.documentdigest;

import de.pelberel.bescha.lib.crypto.cryptoobjects.common.digester.DigestAlgorithm;
import de.pelberel.bescha.lib.crypto.cryptoobjects.common.digester.HashEncoding;
import de.pelberel.bescha.lib.crypto.cryptoobjects.common.digester.HashType;
import de.pelberel.bescha.lib.crypto.cryptoobjects.common.domain.DataHashDTO;

import java.util.HexFormat;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Service für die Auswertung der Hashinformationen eines Dokumentes.
 */
public class HashInformationService {
  /**
   * Liefert den DigestAlgorithm für den Typ mit der größten Sicherheit. Existiert kein solcher wird
   * optional.empty geliefert
   *
   * @param hashType (nicht null)
   * @param hashInformations (nicht null)
   * @return Optional.empty falls kein Wert vorhanden ist
   */
  public Optional<DigestAlgorithm> getMostSecureDigestAlgorithmByHashType(final HashType hashType,
      final Map<DataHashKeyDTO, HashInformationDTO> hashInformations) {
    // hashType must not be null because equals is called on it; keys whose hash type is null are
    // simply filtered out.
    final Set<DigestAlgorithm> digestAlgorithms = hashInformations.keySet().stream()
        .filter(key -> hashType.equals(key.getHashType())).map(DataHashKeyDTO::getDigestAlgorithm)
        .collect(Collectors.toSet());
    // An empty map leads to an empty set here and therefore to Optional.empty.
    return getMostSecureDigestAlgorithm(digestAlgorithms);
  }

  /**
   * Liefert {@link DigestAlgorithm} mit der höchsten Sicherheit oder
   * {@link Optional#empty}, falls keiner der Algorithmen SHA512, SHA256 oder SHA1 enthalten ist.
   *
   * @param digestAlgorithms (nicht null)
   * @return Optional.empty falls kein Wert vorhanden ist
   */
  public Optional<DigestAlgorithm> getMostSecureDigestAlgorithm(
      final Set<DigestAlgorithm> digestAlgorithms) {
    // The preference order is fixed here as SHA512, then SHA256, then SHA1, independent of
    // getSortOrder; a set holding only other algorithms yields Optional.empty.
    if (digestAlgorithms.contains(DigestAlgorithm.SHA512)) {
      return Optional.of(DigestAlgorithm.SHA512);
    }
    if (digestAlgorithms.contains(DigestAlgorithm.SHA256)) {
      return Optional.of(DigestAlgorithm.SHA256);
    }
    if (digestAlgorithms.contains(DigestAlgorithm.SHA1)) {
      return Optional.of(DigestAlgorithm.SHA1);
    }

    return Optional.empty();
  }

  private DataHashDTO createDataHashDto(
      final Map<DataHashKeyDTO, HashInformationDTO> hashInformation,
      final DataHashKeyDTO dataHashKey) {
    // If the map has no entry for the key, get returns null and the next line throws
    // NullPointerException, so callers must pass a key that is present.
    final HashInformationDTO hashInformationDTO = hashInformation.get(dataHashKey);

    return new DataHashDTO(hashInformationDTO.getDataHash(), hashInformationDTO.getHashEncoding(),
        dataHashKey.getDigestAlgorithm());
  }

  /**
   * Erstellt den Dto {@link DataHashDTO} basierend auf dem uebergebenen Schlüssel.
   * @param hashInformation (nicht null)
   * @param hashType (nicht null)
   * @param digestAlgorithm (nicht null)
   * @return dto
   */
  public DataHashDTO createDataHashDto(
      final Map<DataHashKeyDTO, HashInformationDTO> hashInformation,
      final HashType hashType, final DigestAlgorithm digestAlgorithm) {
    final DataHashKeyDTO dataHashKeyDTO = new DataHashKeyDTO(hashType, digestAlgorithm);
    return createDataHashDto(hashInformation, dataHashKeyDTO);
  }

  /**
   * Prüft ob mindestens ein Eintrag mit dem übergebenen Hashtyp existiert.
   * @param hashInformations (nicht null) von HashInformation Objekten.
   * @param hashType beliebiger HashType.
   * @return boolean.
   */
  public boolean hasHashType(final Map<DataHashKeyDTO, HashInformationDTO> hashInformations,
      final HashType hashType) {
    // A null map counts as having no hash types instead of throwing.
    if (hashInformations == null) {
      return false;
    }
    // A null hashType matches no key, but a key whose own hash type is null throws
    // NullPointerException.
    return hashInformations.keySet().stream().anyMatch(key -> key.getHashType()
        .equals(hashType));
  }

  /**
   * Ermittelt den {@link DigestAlgorithm} für den Hash vom Typ {@link  HashType#PLAIN_HASH}
   * eines zu einem Dokument zugehörigen Hashes.
   *
   * @param documentHeadId (nicht null) Id des Dokumentes.
   * @param hashInformations (nicht null) Alle Hashes des Dokumentes.
   * @return der gefundene {@link DigestAlgorithm} des Klartext Hashes.
   * @throws IllegalStateException falls kein Hash mit dem Schlüsel
   *     {@link HashType#PLAIN_HASH} gefunden wurde.
   */
  public DigestAlgorithm getPlainDataHashDigestAlgorithm(final Long documentHeadId,
      final Map<DataHashKeyDTO, HashInformationDTO> hashInformations) {
    return getDataHashKeyDTO(documentHeadId, hashInformations, HashType.PLAIN_HASH)
        .getDigestAlgorithm();
  }

  /**
   * Liefert den Schlüssel des übergebenen Hashtyps mit der höchsten Sortierreihenfolge des
   * Digest-Algorithmus.
   */
  DataHashKeyDTO getDataHashKeyDTO(final Long documentHeadId,
      final Map<DataHashKeyDTO, HashInformationDTO> hashInformations, final HashType hashType) {
    final Set<DataHashKeyDTO> dataHashKeyDTOS = hashInformations.keySet();
    // Picks the key with the highest sort order among keys of the given hash type; an empty map or
    // no matching type throws IllegalStateException carrying the document id.
    return dataHashKeyDTOS.stream()
        .filter(key -> key.getHashType().equals(hashType))
        .max(this::compareDigestAlgorithmsBySecurityLevel)
        .orElseThrow(
            () -> new IllegalStateException(String.format(
                "Es konnte kein Hash für das Dokument (%d) und den Typ ''%s'' gefunden werden.",
                documentHeadId, hashType)));
  }

  /**
   * Ermittelt den Hash vom Typ {@link  HashType#PLAIN_HASH}
   * eines zu einem DocumentHead zugehörigen Hashes und liefert dessen Bytes.
   *
   * @param documentHeadId (nicht null) Id des DocumentHead.
   * @param hashInformations (nicht null) Alle Hashes des DocumentHead.
   * @return die Bytes des gefundenen Klartext-Hashes.
   * @throws IllegalStateException falls kein Hash mit dem Schlüsel
   *     {@link HashType#PLAIN_HASH} gefunden wurde.
   */
  public byte[] getPlainDataHash(final Long documentHeadId,
      final Map<DataHashKeyDTO, HashInformationDTO> hashInformations) {
    // The key is rebuilt from the found algorithm, so the lookup below finds the entry only if
    // DataHashKeyDTO equality covers hash type and digest algorithm.
    final DataHashKeyDTO dataHashKeyDTO = new DataHashKeyDTO(HashType.PLAIN_HASH,
        getPlainDataHashDigestAlgorithm(documentHeadId, hashInformations));
    final HashInformationDTO hashInformationDTO = hashInformations.get(dataHashKeyDTO);
    return hashInformationDTO.getHashEncoding() == HashEncoding.HEX
        ? HexFormat.of().parseHex(hashInformationDTO.getDataHash())
        : hashInformationDTO.getDataHash().getBytes();
  }

  /**
   * A higher getSortOrder counts as more secure, so max in getDataHashKeyDTO returns the highest
   * value.
   */
  private int compareDigestAlgorithmsBySecurityLevel(final DataHashKeyDTO first,
      final DataHashKeyDTO second) {
    return Integer.compare(first.getDigestAlgorithm().getSortOrder(),
        second.getDigestAlgorithm().getSortOrder());
  }

  /**
   * Liefert den {@link DigestAlgorithm} des {@link HashType#ENCRYPTED_HASH} der hashInformations
   * mit der größten Sicherheit.
   * @param hashInformations (nicht null) von HashInformation Objekten.
   * @param documentId (nicht null) Identifikation des Dokumentes.
   * @return DigestAlgorithm
   * @throws IllegalStateException falls kein HashInformation mit Typ
   *     encryptedHashType vorhanden ist
   */
  public DigestAlgorithm getMostSecureDigestAlgorithmByEncryptedHashType(
      final Map<DataHashKeyDTO, HashInformationDTO> hashInformations, final Long documentId) {
    // documentId is formatted with %s, so a null id appears as "null" in the message.
    return getMostSecureDigestAlgorithmByHashType(HashType.ENCRYPTED_HASH, hashInformations)
        .orElseThrow(() -> new IllegalStateException(
            String.format("Keinen 'ENCRYPTED_HASH' Hash in den Metadaten des Dokuments mit der "
                + "ID '%s' gefunden.", documentId)));
  }

}
