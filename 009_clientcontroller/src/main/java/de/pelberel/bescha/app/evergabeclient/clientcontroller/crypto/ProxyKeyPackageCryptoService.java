/*
 * Turns procedure key packages into documents encrypted for a certificate, with a hash of the
 * plain bytes and one of the encrypted bytes, and turns encrypted key documents back into plain
 * key packages. encryptKey loops over unpacked packages, calls encryptKeyPackage for each and
 * reads the two hashes back out of the hash map that call built. decryptTenderKeys maps each
 * document to a TenderKey and hands it to decryptTenderKey, which delegates to a procedure key
 * decryption service wired up in a field initializer. Both directions share one
 * HashInformationService instance and one digest algorithm constant, and the class keeps no state
 * between calls.
 */
package de.pelberel.bescha.app.evergabeclient.clientcontroller.crypto;

import de.pelberel.bescha.app.evergabeclient.crypto.wrapper.CommonCryptoExceptionAdapter;
import de.pelberel.bescha.app.evergabeclient.crypto.wrapper.CryptoConverterExceptionAdapter;
import de.pelberel.bescha.app.evergabeclient.crypto.wrapper.CryptoErrorCodeMapper;
import de.pelberel.bescha.app.evergabeclient.enums.DocumentType;
import de.pelberel.bescha.app.evergabeclient.exception.ClientTechnicalException;
import de.pelberel.bescha.app.evergabeclient.exception.enumeration.ClientCommonError;
import de.pelberel.bescha.app.evergabeclient.exception.enumeration.WebError;
import de.pelberel.bescha.app.evergabeclient.keypackagedecryption.api.CmsEnvelopedDataDecryptor;
import de.pelberel.bescha.app.evergabeclient.keypackagedecryption.api.ProcedureKeyDecryptionService;
import de.pelberel.bescha.app.evergabeclient.keypackagedecryption.api.domain.DocumentHeadDecryptionMetadata;
import de.pelberel.bescha.app.evergabeclient.keypackagedecryption.impl.DocumentTypeDecryptionAnalyserImpl;
import de.pelberel.bescha.app.evergabeclient.keypackagedecryption.impl.GeneralTenderKeyDecryptionValidator;
import de.pelberel.bescha.app.evergabeclient.keypackagedecryption.impl.KeyHashComparisonService;
import de.pelberel.bescha.app.evergabeclient.keypackagedecryption.impl.ProcedureKeyDecryptionServiceImpl;
import de.pelberel.bescha.app.evergabeclient.keypackagedecryption.impl.TenderingProcedureDecryptionService;
import de.pelberel.bescha.app.evergabeclient.keypackagedecryption.impl.TenderingProcedureKeysExtractionService;
import de.pelberel.bescha.app.evergabeclient.valueobjects.AusgepacktesSchluesselpaket;
import de.pelberel.bescha.app.evergabeclient.valueobjects.EVergabeDokument;
import de.pelberel.bescha.app.evergabeclient.valueobjects.TenderKey;
import de.pelberel.bescha.app.evergabeclient.valueobjects.VerpacktesSchluesselpaket;
import de.pelberel.bescha.lib.crypto.common.SealedDocument;
import de.pelberel.bescha.lib.crypto.cryptobusiness.digester.Digester;
import de.pelberel.bescha.lib.crypto.cryptobusiness.valueobjects.VerfahrensschluesselVO;
import de.pelberel.bescha.lib.crypto.cryptoobjects.common.digester.DigestAlgorithm;
import de.pelberel.bescha.lib.crypto.cryptoobjects.common.domain.DataHashDTO;
import de.pelberel.bescha.lib.crypto.documentdigest.DataHashKeyDTO;
import de.pelberel.bescha.lib.crypto.documentdigest.HashInformationDTO;
import de.pelberel.bescha.lib.crypto.documentdigest.HashInformationFactory;
import de.pelberel.bescha.lib.crypto.documentdigest.HashInformationService;

import java.io.ByteArrayInputStream;
import java.security.cert.X509Certificate;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ProxyKeyPackageCryptoService
{
    private static final Logger LOG = LoggerFactory.getLogger(ProxyKeyPackageCryptoService.class);

    /**
     * Used both when the hashes are computed in encryptKeyPackage and when encryptKey reads them
     * back, so the lookups ask for hashes under the same algorithm they were made with.
     */
    private static final DigestAlgorithm USED_DIGEST_ALGORITHM =
        DigestAlgorithm.EVERGABE_CLIENT_ALGORITHM;

    /**
     * The same instance is passed to the KeyHashComparisonService below, so reading hashes when
     * encrypting and comparing hashes when decrypting go through one object.
     */
    private final HashInformationService hashInformationService = new HashInformationService();

    /**
     * Built once per service object from fresh collaborators; within this class only
     * decryptTenderKey uses it.
     */
    private final ProcedureKeyDecryptionService procedureKeyDecryptionService =
        new ProcedureKeyDecryptionServiceImpl(new DocumentTypeDecryptionAnalyserImpl(),
            new TenderingProcedureKeysExtractionService(new CommonCryptoExceptionAdapter()),
            new CryptoConverterExceptionAdapter(), new CommonCryptoExceptionAdapter(),
            new KeyHashComparisonService(hashInformationService, new Digester()),
            new GeneralTenderKeyDecryptionValidator(), new CryptoErrorCodeMapper(),
            new TenderingProcedureDecryptionService());

    /**
     * Verschlüsselt ein Schlüsselpaket mit einem Zertifikat
     * 
     * @param tenderId
     * @param data
     * @param cryptCert
     */
    public EVergabeDokument encryptKeyPackage(final Long tenderId, final byte[] data,
            final X509Certificate cryptCert)
    {
        // This check sits outside the try, so this error reaches the caller as it is instead of
        // being rewrapped as COULD_NOT_ENCRYPT_TENDER_KEYS.
        if (cryptCert == null)
        {
            throw new ClientTechnicalException(ClientCommonError.MISSING_CERT_FOR_ENCRYPTION);
        }
        EVergabeDokument keyPackageDocument = new EVergabeDokument();
        try
        {
            LOG.info("Sealed Document wird angelegt");
            SealedDocument sd = new SealedDocument(data, cryptCert);

            LOG.info("Schlüssel werden verschlüsselt");
            // These bytes are both hashed below and stored as the document body, so the encrypted
            // hash describes exactly the bytes that are stored.
            byte[] encryptedSingleKeyBytes = sd.toBytes();
            Digester digester = new Digester();

            LOG.info("Plain Hash wird berechnet");
            // The first hash covers the unencrypted input and the next covers the encrypted bytes;
            // HashInformationFactory pairs the two into the map set on the document.
            DataHashDTO plainDataHashDto = digester.digestInHex(data, USED_DIGEST_ALGORITHM);
            LOG.info("Encrypted Hash wird berechnet");
            DataHashDTO encryptedDataHashDto =
                digester.digestInHex(encryptedSingleKeyBytes, USED_DIGEST_ALGORITHM);
            keyPackageDocument.setBetreff("Umgeschlüsselte Schlüssel für Verfahren mit ID "
                + tenderId);
            keyPackageDocument.setVerfahrensID(tenderId);
            keyPackageDocument.setDocumentType(DocumentType.TYP_SER_KEYS);
            keyPackageDocument.setBody(encryptedSingleKeyBytes);

            Map<DataHashKeyDTO, HashInformationDTO> hashInformations = new HashInformationFactory()
                .createHashInformations(plainDataHashDto, encryptedDataHashDto);
            keyPackageDocument.setHashInformations(hashInformations);

            LOG.debug("Schluessel fuer Verfahren {} verschluesselt", tenderId);
        }
        catch (Exception e)
        {
            // Any failure inside the try, runtime exceptions included, is wrapped with its cause,
            // so callers see one error code for the whole encryption step.
            throw new ClientTechnicalException(WebError.COULD_NOT_ENCRYPT_TENDER_KEYS, e);
        }
        return keyPackageDocument;
    }

    public Set<VerpacktesSchluesselpaket> encryptKey(
            final Set<AusgepacktesSchluesselpaket> keyPackages, final X509Certificate certificate)
    {
        // Returned empty when the certificate or the package set is null, so in that case callers
        // get an empty set rather than an exception.
        Set<VerpacktesSchluesselpaket> encryptedKeys = new HashSet<>();

        // The null check keeps the debug log from dereferencing a missing certificate; the null
        // case itself is handled after logging.
        String debugMessage =
            certificate == null ? "Zertifikat ist null" : certificate.getSerialNumber().toString();

        LOG.debug("Es werden die Schluessel aus dem Keystore entschluesselt mit Zertifikat: {}",
                debugMessage);

        if (certificate != null && keyPackages != null)
        {
            for (AusgepacktesSchluesselpaket paket : keyPackages)
            {
                byte[] keyPackage = paket.getKeyPackage();
                Long tenderId = paket.getProcedureId();
                // A failure for any package throws out of the loop, so one bad package ends the
                // whole call and the packages already encrypted are not returned.
                EVergabeDokument singleEncryptedKey =
                    this.encryptKeyPackage(tenderId, keyPackage, certificate);
                Map<DataHashKeyDTO, HashInformationDTO> hashInformations =
                    singleEncryptedKey.getHashInformations();
                // Reads back the hashes that encryptKeyPackage just put into the map, using the
                // same algorithm constant, so they can travel with the encrypted body in the
                // packed result.
                DataHashDTO encryptedDataHashDto =
                    hashInformationService.createEncryptedDataHashDto(hashInformations,
                        USED_DIGEST_ALGORITHM);
                DataHashDTO plainDataHashDto =
                    hashInformationService.createPlainDataHashDto(hashInformations,
                        USED_DIGEST_ALGORITHM);

                encryptedKeys
                        .add(new VerpacktesSchluesselpaket(singleEncryptedKey.getBody(), tenderId,
                                plainDataHashDto, encryptedDataHashDto));
            }
        }
        else

        {
            LOG.debug("Ist das Verschluessungs-Zertifikat null? {}", certificate == null);
            LOG.debug("Existieren keine Keys? {}", keyPackages == null);
        }

        return encryptedKeys;
    }

    public Set<AusgepacktesSchluesselpaket> decryptTenderKeys(
            Set<EVergabeDokument> tenderKeyToDecrypt, CmsEnvelopedDataDecryptor decryptor)
    {
        Set<AusgepacktesSchluesselpaket> tenderKeys = new HashSet<>();
        // The set must not be null, because the loop dereferences it; an empty set gives an empty
        // result.
        for (EVergabeDokument eVergabeDokument : tenderKeyToDecrypt)
        {
            // The arguments go in the order procedure id, document id, body and document type,
            // matching the getters that decryptTenderKey reads.
            TenderKey tenderKey =
                new TenderKey(eVergabeDokument.getVerfahrensID(), eVergabeDokument.getId(),
                        eVergabeDokument.getBody(), eVergabeDokument.getDocumentType());
            // Exceptions for a single key are not caught here, so one failing document stops the
            // whole batch.
            tenderKeys.add(decryptTenderKey(tenderKey, decryptor));
        }
        return tenderKeys;
    }

    public AusgepacktesSchluesselpaket decryptTenderKey(TenderKey tenderKey,
            CmsEnvelopedDataDecryptor decryptor)
    {
        // Only the identifying ids and the type go into the metadata; the encrypted content is
        // supplied separately through the stream factory below.
        DocumentHeadDecryptionMetadata decryptionMetadata =
            new DocumentHeadDecryptionMetadata(tenderKey.getDocumentHeadId(),
                tenderKey.getProcedureId(), tenderKey.getType());
        VerfahrensschluesselVO decryptedKeyPackage =
            procedureKeyDecryptionService.decryptTenderKeyPackage(decryptionMetadata, decryptor,
                metadata -> new ByteArrayInputStream(tenderKey.getContent()));
        // The decrypted procedure key is turned back into bytes and tagged with its procedure id,
        // the same form that encryptKey takes as input.
        return new AusgepacktesSchluesselpaket(decryptedKeyPackage.toBytes(),
                tenderKey.getProcedureId());
    }

}
