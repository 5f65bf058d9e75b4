/*
 * Verifies that the raw encrypted content of a key document matches the hash stored in its
 * document head metadata. verifyEncryptedDataHashMatches returns without checking when the
 * metadata carries no hash information. Otherwise extractMostSecureHash asks
 * HashInformationService for the strongest ENCRYPTED_HASH algorithm and fetches the stored entry
 * for it. The Digester then hashes the bytes with that algorithm and the entry's encoding, and the
 * result is compared to the stored hash string.
 */
package de.pelberel.bescha.app.evergabeclient.keypackagedecryption.impl;

import de.pelberel.bescha.app.evergabeclient.exception.ClientTechnicalException;
import de.pelberel.bescha.app.evergabeclient.exception.enumeration.ClientCommonError;
import de.pelberel.bescha.app.evergabeclient.keypackagedecryption.api.domain.DocumentHeadDecryptionMetadata;
import de.pelberel.bescha.lib.crypto.cryptobusiness.digester.Digester;
import de.pelberel.bescha.lib.crypto.cryptoobjects.common.digester.DigestAlgorithm;
import de.pelberel.bescha.lib.crypto.cryptoobjects.common.digester.HashEncoding;
import de.pelberel.bescha.lib.crypto.cryptoobjects.common.digester.HashType;
import de.pelberel.bescha.lib.crypto.documentdigest.DataHashKeyDTO;
import de.pelberel.bescha.lib.crypto.documentdigest.HashInformationDTO;
import de.pelberel.bescha.lib.crypto.documentdigest.HashInformationService;

import jakarta.inject.Inject;

import java.util.Map;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.tuple.Pair;

@Slf4j
public class KeyHashComparisonService {

    private final HashInformationService hashInformationService;

    private final Digester digester;

    @Inject
    public KeyHashComparisonService(HashInformationService hashInformationService, Digester digester) {
        this.hashInformationService = hashInformationService;
        this.digester = digester;
    }

    /**
     * Completes normally when the hash matches or cannot be checked, and signals a mismatch only
     * through a ClientTechnicalException.
     */
    void verifyEncryptedDataHashMatches(byte[] encryptedKeyDocumentContent, DocumentHeadDecryptionMetadata keyDocumentMetadata) {
        // An empty hash map is not an error: the document passes unverified and only a debug line
        // is logged.
        if (keyDocumentMetadata.getHashInformation().isEmpty()) {
            log.debug("Es wurden keine Hash-Informationen für das Dokument mit der Dokumentkopf-ID '{}' übergeben.",
                      keyDocumentMetadata.getDocumentHeadId());
            return;
        }

        Pair<DigestAlgorithm, HashInformationDTO> mostSecureHash = extractMostSecureHash(keyDocumentMetadata);
        HashEncoding usedEncoding = mostSecureHash.getValue().getHashEncoding();
        DigestAlgorithm usedDigestAlgorithm = mostSecureHash.getKey();

        // The digest is taken over the still-encrypted bytes, because the stored value is of type
        // ENCRYPTED_HASH. The stored encoding is reused so that both strings have the same textual
        // form.
        String actualEncryptedDataHash =
                digester.digest(encryptedKeyDocumentContent, usedDigestAlgorithm, usedEncoding).getDataHash();

        // Plain String.equals, so the comparison is case-sensitive and depends on matching the
        // stored encoding exactly.
        if (!actualEncryptedDataHash.equals(mostSecureHash.getValue().getDataHash())) {
            throw new ClientTechnicalException(ClientCommonError.HASH_DIFFERS);
        }
    }

    /**
     * Ermittelt den sichersten Hash-Algorithmus für die verschlüsselten Daten samt zugehöriger Hash-Information.
     */
    private Pair<DigestAlgorithm, HashInformationDTO> extractMostSecureHash(DocumentHeadDecryptionMetadata metadata) {
        Map<DataHashKeyDTO, HashInformationDTO> hashInformation = metadata.getHashInformation();

        // A non-empty map with no ENCRYPTED_HASH entry, for example only hashes of another
        // HashType, ends in IllegalStateException instead of being skipped like an empty map.
        DigestAlgorithm mostSecureHashAlgorithm =
                hashInformationService.getMostSecureDigestAlgorithmByHashType(HashType.ENCRYPTED_HASH, hashInformation)
                                      .orElseThrow(() -> new IllegalStateException(
                                              "Keinen Hash in den Metadaten des verschlüsselten Dokuments mit der ID '%d' gefunden.".formatted(
                                                      metadata.getDocumentHeadId())));

        // Looks up the entry by the pair of hash type and chosen algorithm.
        HashInformationDTO mostSecureHashInformation =
                hashInformation.get(new DataHashKeyDTO(HashType.ENCRYPTED_HASH, mostSecureHashAlgorithm));
        return Pair.of(mostSecureHashAlgorithm, mostSecureHashInformation);
    }

}
