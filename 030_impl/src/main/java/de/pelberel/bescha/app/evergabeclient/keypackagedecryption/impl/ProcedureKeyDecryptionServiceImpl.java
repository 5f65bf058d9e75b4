/*
 * Decrypts the private keys of tendering procedures: operator keys from procedure key packages,
 * and offer keys either from offer-opening key documents or from hybrid containers opened with
 * decrypted general tender keys. Each key document is read through a DocumentBodyReader and
 * hash-checked against its metadata. It is then decrypted, either directly as CMS enveloped data
 * or, for HSM packages, with an AES key that is itself CMS-decrypted. The public methods share
 * only the injected final collaborators. Crypto failures surface as ClientTechnicalException,
 * either with a code from cryptoErrorCodeMapper or with CommonError.DECRYPT_DOCUMENT.
 */
package de.pelberel.bescha.app.evergabeclient.keypackagedecryption.impl;

import de.pelberel.bescha.app.evergabeclient.crypto.exception.ClientCryptoException;
import de.pelberel.bescha.app.evergabeclient.crypto.wrapper.CommonCryptoExceptionAdapter;
import de.pelberel.bescha.app.evergabeclient.crypto.wrapper.CryptoConverterExceptionAdapter;
import de.pelberel.bescha.app.evergabeclient.crypto.wrapper.CryptoErrorCodeMapper;
import de.pelberel.bescha.app.evergabeclient.enums.DocumentType;
import de.pelberel.bescha.app.evergabeclient.exception.ClientTechnicalException;
import de.pelberel.bescha.app.evergabeclient.exception.enumeration.CommonError;
import de.pelberel.bescha.app.evergabeclient.keypackagedecryption.api.CmsEnvelopedDataDecryptor;
import de.pelberel.bescha.app.evergabeclient.keypackagedecryption.api.DocumentBodyReader;
import de.pelberel.bescha.app.evergabeclient.keypackagedecryption.api.DocumentTypeDecryptionAnalyser;
import de.pelberel.bescha.app.evergabeclient.keypackagedecryption.api.ProcedureKeyDecryptionService;
import de.pelberel.bescha.app.evergabeclient.keypackagedecryption.api.domain.DecryptedPrivateKey;
import de.pelberel.bescha.app.evergabeclient.keypackagedecryption.api.domain.DocumentHeadDecryptionMetadata;
import de.pelberel.bescha.app.evergabeclient.keypackagedecryption.api.domain.generaltenderkey.EncryptedGeneralTenderKey;
import de.pelberel.bescha.app.evergabeclient.keypackagedecryption.api.domain.generaltenderkey.EncryptedOfferKey;
import de.pelberel.bescha.app.evergabeclient.keypackagedecryption.api.domain.generaltenderkey.GeneralTenderKeyDecryptionResult;
import de.pelberel.bescha.app.evergabeclient.keypackagedecryption.api.domain.generaltenderkey.OfferKeyDecryptionMetadata;
import de.pelberel.bescha.lib.crypto.cryptobusiness.hsm.HsmVerfahrensSchluessel;
import de.pelberel.bescha.lib.crypto.cryptobusiness.valueobjects.VerfahrensschluesselVO;
import de.pelberel.bescha.lib.crypto.cryptodomain.common.PKCS7EncryptedData;
import de.pelberel.bescha.lib.crypto.cryptodomain.common.exception.CryptoException;
import de.pelberel.bescha.lib.crypto.cryptodomain.common.exception.CryptoTechnicalException;
import de.pelberel.bescha.lib.crypto.cryptodomain.common.secretkey.SecretKeyType;

import jakarta.inject.Inject;

import java.io.IOException;
import java.io.InputStream;
import java.security.PrivateKey;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import lombok.AllArgsConstructor;
import lombok.Value;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.SetUtils;

/**
 * Implementation of a service to decrypt procedure general keys, procedure operator keys and offer keys.
 *
 */
@AllArgsConstructor(onConstructor = @__({ @Inject }))
@Slf4j
public class ProcedureKeyDecryptionServiceImpl implements ProcedureKeyDecryptionService {

    // Classifies DocumentType values; its answers decide which documents count as key packages,
    // key documents or offer-opening keys.
    private final DocumentTypeDecryptionAnalyser documentTypeDecryptionAnalyser;

    // Unwraps the signed-data envelope of a decrypted key package so that the operator private key
    // can be read from it.
    private final TenderingProcedureKeysExtractionService procedureKeysExtractionService;

    // Turns decrypted key bytes into a PrivateKey.
    private final CryptoConverterExceptionAdapter cryptoConverterExceptionAdapter;

    // Removes signatures from decrypted offer keys and opens the hybrid containers that hold
    // encrypted offer keys.
    private final CommonCryptoExceptionAdapter commonCryptoExceptionAdapter;

    // Compares the hash of the still-encrypted document bytes with the hash carried in the
    // metadata before anything is decrypted.
    private final KeyHashComparisonService keyHashComparisonService;

    // Its returned set is the only group of general tender keys that the combined decryption
    // actually decrypts.
    private final GeneralTenderKeyDecryptionValidator generalTenderKeyDecryptionValidator;

    // Maps error codes from CryptoTechnicalException to client error codes.
    private final CryptoErrorCodeMapper cryptoErrorCodeMapper;

    // Decrypts HSM key packages once their AES key has been recovered.
    private final TenderingProcedureDecryptionService tenderingProcedureDecryptionService;

    // Decrypts the general tender key with the CMS decryptor, then uses it as the private key to
    // open the offer key's hybrid container. A failure in either step ends up as
    // ClientTechnicalException with DECRYPT_DOCUMENT.
    @Override
    public PrivateKey decryptOfferKey(EncryptedGeneralTenderKey encryptedGeneralTenderKey,
        PKCS7EncryptedData encryptedOfferKey, CmsEnvelopedDataDecryptor decryptor) {

        // The metadata takes the general tender key's own id, so this offer key is always linked
        // to the key decrypted below.
        final EncryptedOfferKey encryptedOfferKeyWithMetadata =
            new EncryptedOfferKey(
                new OfferKeyDecryptionMetadata(encryptedGeneralTenderKey.getId()),
                encryptedOfferKey);

        final PrivateKey decryptedGeneralTenderKey =
            decryptGeneralTenderKey(encryptedGeneralTenderKey, decryptor).getKey();

        return decryptOfferKeyWithGeneralTenderKey(encryptedOfferKeyWithMetadata,
            decryptedGeneralTenderKey).getKey();
    }

    // Combined workflow. Operator keys come from the procedure key packages among the metadata,
    // and offer keys are opened with the decrypted general tender keys they reference.
    @Override
    public GeneralTenderKeyDecryptionResult decryptOfferAndOperatorKeys(
        Collection<EncryptedGeneralTenderKey> generalTenderKeys,
        Collection<EncryptedOfferKey> encryptedOfferKeys,
        Collection<DocumentHeadDecryptionMetadata> keyPackageMetadata,
        CmsEnvelopedDataDecryptor cmsEnvelopedDataDecryptor,
        DocumentBodyReader keyDocumentReader) {

        // General tender keys that are passed in but absent from this set are never decrypted
        // here.
        final Set<EncryptedGeneralTenderKey> relevantGeneralTenderKeys =
            generalTenderKeyDecryptionValidator.
                validateAllRelevantGeneralTenderKeysExist(generalTenderKeys, encryptedOfferKeys);

        // Metadata of any other document type is silently dropped, so only procedure key packages
        // are read and decrypted.
        final Set<DocumentHeadDecryptionMetadata> keyPackageDocuments =
            keyPackageMetadata.stream()
                .filter(document ->
                    documentTypeDecryptionAnalyser.isTenderingProcedureKeyPackage(document.getType()))
                .collect(Collectors.toSet());

        // Each package is read, hash-checked, decrypted (CMS or HSM), stripped of its signed-data
        // envelope and reduced to its operator private key. Its metadata stays attached.
        final Set<DecryptedPrivateKey<DocumentHeadDecryptionMetadata>> operatorKeys =
            decryptKeyDocuments(keyPackageDocuments, keyDocumentReader, cmsEnvelopedDataDecryptor)
                .stream()
                .map(this::extractPrivateOperatorKeyFromKeyPackage)
                .collect(Collectors.toSet());

        // All general tender keys are decrypted first. Each offer key is then matched to one by
        // its corresponding general tender key id.
        final Set<DecryptedPrivateKey<OfferKeyDecryptionMetadata>> offerKeys =
            decryptOfferKeysWithGeneralTenderKeys(relevantGeneralTenderKeys, encryptedOfferKeys,
                cmsEnvelopedDataDecryptor);

        return new GeneralTenderKeyDecryptionResult(operatorKeys, offerKeys);
    }

    // Decrypts every key document once and splits the results by type into operator keys and
    // offer-opening keys.
    @Override
    public Set<DecryptedPrivateKey<DocumentHeadDecryptionMetadata>> decryptOfferAndOperatorKeys(
        Collection<DocumentHeadDecryptionMetadata> documentHeadMetadata,
        CmsEnvelopedDataDecryptor decryptor,
        DocumentBodyReader keyDocumentReader) {

        final Set<DocumentHeadDecryptionMetadata> keyDocuments =
            documentHeadMetadata.stream()
                .filter(document -> documentTypeDecryptionAnalyser.isKey(document.getType()))
                .collect(Collectors.toSet());

        // Decrypting once here lets both filters below share the plaintext instead of reading and
        // decrypting each document twice.
        final Set<DecryptedKeyDocument<DocumentHeadDecryptionMetadata>> decryptedKeys =
            decryptKeyDocuments(keyDocuments, keyDocumentReader, decryptor);

        // Key packages go through the signed-data extraction to yield the operator key.
        final Set<DecryptedPrivateKey<DocumentHeadDecryptionMetadata>> privateOperatorKeys =
            decryptedKeys.stream()
                .filter(document -> documentTypeDecryptionAnalyser.isTenderingProcedureKeyPackage(
                    document.getMetadata().getType()))
                .map(this::extractPrivateOperatorKeyFromKeyPackage)
                .collect(Collectors.toSet());

        // Offer-opening keys only need their signature removed. A key document matching neither
        // filter is decrypted but lands in neither set.
        final Set<DecryptedPrivateKey<DocumentHeadDecryptionMetadata>> privateOfferKeys =
            decryptedKeys.stream()
                .filter(document -> documentTypeDecryptionAnalyser.isOfferOpeningKey(
                    document.getMetadata().getType()))
                .map(this::convertToPrivateKey)
                .collect(Collectors.toSet());
        // Apache Commons SetUtils.union returns an unmodifiable view over both sets rather than a
        // new mutable set.
        return SetUtils.union(privateOperatorKeys, privateOfferKeys);
    }

    // Returns the decrypted package bytes with the signed-data envelope still in place.
    // decryptOperatorKeys removes that envelope afterwards.
    @Override
    public VerfahrensschluesselVO decryptTenderKeyPackage(
        DocumentHeadDecryptionMetadata metadata,
        CmsEnvelopedDataDecryptor decryptor,
        DocumentBodyReader keyPackageReader) {

        // For example, metadata of an offer-opening key document is rejected here with its
        // document head id, before any body is read.
        if (!documentTypeDecryptionAnalyser.isTenderingProcedureKeyPackage(metadata.getType())) {
            throw new IllegalArgumentException(
                ("Bei dem Dokument mit der Dokumentkopf-ID '%d' handelt es sich nicht um ein " +
                    "Verfahrensschlüsselpaket.").formatted(metadata.getDocumentHeadId()));
        }

        // Read, hash, IO and CMS failures arrive already wrapped by decryptKeyDocument. This catch
        // handles CryptoTechnicalException and maps its error code.
        try {
            return new VerfahrensschluesselVO(
                decryptKeyDocument(metadata, keyPackageReader, decryptor)
            );
        } catch (CryptoTechnicalException e) {
            throw new ClientTechnicalException(cryptoErrorCodeMapper.map(e.getErrorCode()));
        }
    }

    @Override
    public Set<DecryptedPrivateKey<DocumentHeadDecryptionMetadata>> decryptOperatorKeys(
        Collection<DocumentHeadDecryptionMetadata> metadata,
        CmsEnvelopedDataDecryptor decryptor,
        DocumentBodyReader keyPackageReader) {

        // As in extractPrivateOperatorKeyFromKeyPackage, the signature envelope is removed before
        // the operator key is read. A metadata entry that is not a
        // key package throws IllegalArgumentException and aborts the whole stream.
        return metadata.stream()
            .map(keyPackageMetadata -> {
                final VerfahrensschluesselVO decryptedKeyPackage =
                    procedureKeysExtractionService.extractKeyFromSignedData(
                        decryptTenderKeyPackage(keyPackageMetadata, decryptor, keyPackageReader));
                // Uses the static conversion of CryptoConverterExceptionAdapter, whereas
                // extractPrivateOperatorKeyFromKeyPackage uses the injected instance's
                // convertToPrivateKey.
                final PrivateKey privateOperatorKey =
                    CryptoConverterExceptionAdapter.toPrivateKey(
                        decryptedKeyPackage.getDokSachbearbeiterPrivate());
                // The input metadata is paired with its key so callers can tell which package each
                // operator key came from.
                return new DecryptedPrivateKey<>(keyPackageMetadata, privateOperatorKey);
            })
            .collect(Collectors.toSet());
    }


    // Generic over the metadata type so that the metadata of the decrypted document passes through
    // unchanged. Only CryptoTechnicalException from extraction or conversion is remapped here.
    private <T> DecryptedPrivateKey<T> extractPrivateOperatorKeyFromKeyPackage(
        DecryptedKeyDocument<T> decryptedKey) {

        try {
            // The plaintext is wrapped in a VerfahrensschluesselVO because the extraction service
            // works on that value object. It returns a package without the signature layer.
            final VerfahrensschluesselVO keyPackage =
                procedureKeysExtractionService.extractKeyFromSignedData(
                    new VerfahrensschluesselVO(decryptedKey.getContent()));
            final PrivateKey privateOperatorKey =
                cryptoConverterExceptionAdapter.convertToPrivateKey(
                    keyPackage.getDokSachbearbeiterPrivate());

            return new DecryptedPrivateKey<>(decryptedKey.getMetadata(), privateOperatorKey);
        } catch (CryptoTechnicalException e) {
            throw new ClientTechnicalException(cryptoErrorCodeMapper.map(e.getErrorCode()));
        }
    }

    // Used for offer-opening key documents. Unlike key packages there is no signed-data
    // extraction, and exceptions from the adapters propagate without being remapped here.
    private <T> DecryptedPrivateKey<T> convertToPrivateKey(
        DecryptedKeyDocument<T> decryptedKey) {
        final PrivateKey offerKey =
            cryptoConverterExceptionAdapter.convertToPrivateKey(
                commonCryptoExceptionAdapter.getKeyWithoutSignature(decryptedKey.getContent()));
        return new DecryptedPrivateKey<>(decryptedKey.getMetadata(), offerKey);
    }

    // Example: general tender keys with ids 7 and 9 produce the map {7→k7, 9→k9}, and an offer key
    // whose corresponding id is 9 is opened with k9. Every general tender key is decrypted before
    // any offer key, so any failure stops the whole call.
    private Set<DecryptedPrivateKey<OfferKeyDecryptionMetadata>> decryptOfferKeysWithGeneralTenderKeys(
        Collection<EncryptedGeneralTenderKey> encryptedGeneralTenderKeys,
        Collection<EncryptedOfferKey> encryptedOfferKeys,
        CmsEnvelopedDataDecryptor cmsEnvelopedDataDecryptor) {

        // Collectors.toMap throws IllegalStateException if two general tender keys share an id.
        final Map<Long, PrivateKey> decryptedGeneralTenderKeys =
            encryptedGeneralTenderKeys.stream()
                .map(generalTenderKey -> decryptGeneralTenderKey(generalTenderKey,
                    cmsEnvelopedDataDecryptor))
                .collect(Collectors.toMap(DecryptedPrivateKey::getMetadata,
                    DecryptedPrivateKey::getKey));

        return encryptedOfferKeys.stream()
            .map(encryptedOfferKey ->
                decryptOfferKeyWithGeneralTenderKey(
                    encryptedOfferKey,
                    decryptedGeneralTenderKeys.get(encryptedOfferKey.getMetadata()
                        .getCorrespondingGeneralTenderKeyId())))
            .collect(Collectors.toSet());
    }

    // The corresponding general tender private key opens the offer key's hybrid container. The
    // signature is then removed and the rest converted to a PrivateKey.
    private DecryptedPrivateKey<OfferKeyDecryptionMetadata> decryptOfferKeyWithGeneralTenderKey(
        EncryptedOfferKey encryptedOfferKey, PrivateKey correspondingGeneralTenderKey) {
        try {
            final byte[] decryptedOfferKey =
                commonCryptoExceptionAdapter.decryptHybridContainer(
                    encryptedOfferKey.getEncryptedKey(),
                    correspondingGeneralTenderKey);

            final PrivateKey convertedOfferKey =
                cryptoConverterExceptionAdapter.convertToPrivateKey(
                    commonCryptoExceptionAdapter.getKeyWithoutSignature(decryptedOfferKey));


            // Logged only after conversion succeeded, so a logged id always means a usable offer
            // key.
            log.info("Ein privater Angebotsschlüssel wurde erfolgreich mit dem privaten " +
                "Verfahrensgeneralschlüssel mit der ID '{}' entschlüsselt.",
                encryptedOfferKey.getMetadata().getCorrespondingGeneralTenderKeyId());

            return new DecryptedPrivateKey<>(encryptedOfferKey.getMetadata(), convertedOfferKey);
        } catch (Exception e) {
            final String exceptionInfo = String.format(
                "Der private Angebotsschlüssel konnte nicht mit dem privaten " +
                    "Verfahrensgeneralschüssel mit der ID '%d' entschlüsselt werden.",
                encryptedOfferKey.getMetadata().getCorrespondingGeneralTenderKeyId());

            throw new ClientTechnicalException(
                CommonError.DECRYPT_DOCUMENT,
                exceptionInfo,
                e);
        }
    }

    // The metadata type is the general tender key's id, which
    // decryptOfferKeysWithGeneralTenderKeys uses as the map key.
    private DecryptedPrivateKey<Long> decryptGeneralTenderKey(
        EncryptedGeneralTenderKey encryptedGeneralTenderKey,
        CmsEnvelopedDataDecryptor cmsEnvelopedDataDecryptor) {

        try {
            // The encoded form of the encrypted private key is the CMS enveloped data that the
            // decryptor opens with the caller's credentials.
            final PrivateKey decryptedGeneralTenderKey =
                cryptoConverterExceptionAdapter.convertToPrivateKey(
                    cmsEnvelopedDataDecryptor.decrypt(
                        encryptedGeneralTenderKey.getEncryptedPrivateKey().getEncoded()));

            log.info("Der private Verfahrensgeneralschlüssel mit der ID '{}' wurde erfolgreich " +
                "entschlüsselt.", encryptedGeneralTenderKey.getId());

            return new DecryptedPrivateKey<>(
                encryptedGeneralTenderKey.getId(),
                decryptedGeneralTenderKey);
        } catch (Exception e) {
            // Any failure, checked or runtime, becomes DECRYPT_DOCUMENT with the key id in the
            // message and the cause kept.
            final String exceptionInfo = ("Der private Verfahrensgeneralschlüssel mit der ID '%d' "
                +
                "konnte nicht entschlüsselt werden.").formatted(encryptedGeneralTenderKey.getId());
            throw new ClientTechnicalException(
                CommonError.DECRYPT_DOCUMENT,
                exceptionInfo,
                e);
        }
    }

    /**
     * Decrypts the key documents.
     *
     * @param keyDocumentMetadata Metadata of the documents.
     * @param keyDocumentReader   {@link DocumentBodyReader} for the documents.
     * @return The decrypted document bodies paired with the provided metadata.
     */
    private Set<DecryptedKeyDocument<DocumentHeadDecryptionMetadata>> decryptKeyDocuments(
        Set<DocumentHeadDecryptionMetadata> keyDocumentMetadata,
        DocumentBodyReader keyDocumentReader,
        CmsEnvelopedDataDecryptor cmsEnvelopedDataDecryptor) {

        // Decryption is eager. One failing document aborts the stream, and no partial result is
        // returned.
        return keyDocumentMetadata.stream()
            .map(singleKeyPackageMetadata ->
                new DecryptedKeyDocument<>(
                    singleKeyPackageMetadata,
                    decryptKeyDocument(
                        singleKeyPackageMetadata,
                        keyDocumentReader,
                        cmsEnvelopedDataDecryptor)
                )
            ).collect(Collectors.toSet());
    }

    private byte[] decryptKeyDocument(DocumentHeadDecryptionMetadata keyDocumentMetadata,
        DocumentBodyReader keyDocumentReader,
        CmsEnvelopedDataDecryptor cmsEnvelopedDataDecryptor) {

        // Try-with-resources closes the body stream on both success and failure.
        try (final InputStream keyPackageBody = keyDocumentReader.read(keyDocumentMetadata)) {
            final byte[] encryptedKeyDocument = keyPackageBody.readAllBytes();

            // The hash check runs on the encrypted bytes before decryption, so a mismatch stops
            // processing before any key material is produced.
            keyHashComparisonService.verifyEncryptedDataHashMatches(encryptedKeyDocument,
                keyDocumentMetadata);

            // Dispatches on the document type, so HSM packages and plain CMS key documents both go
            // through the same read and hash path.
            final byte[] decryptedKeyDocument = decryptKeyDocument(
                encryptedKeyDocument, keyDocumentMetadata.getType(), cmsEnvelopedDataDecryptor);

            log.info("Das Schlüssel-Dokument vom Typ '{}' mit der Dokumentkopf-ID '{}' wurde " +
                "erfolgreich entschlüsselt.", keyDocumentMetadata.getType(),
                keyDocumentMetadata.getDocumentHeadId());

            return decryptedKeyDocument;
        } catch (IOException | CryptoException | ClientCryptoException e) {
            // Only IOException, CryptoException and ClientCryptoException are wrapped via
            // wrapThrowable. Other runtime exceptions, such as those from the hash check,
            // propagate unchanged.
            throw ClientTechnicalException.wrapThrowable(e);
        }
    }

    /**
     * Decrypts a key document, using the HSM procedure if the {@link DocumentType} requires it.
     *
     * @param encryptedKeyDocumentBody The encrypted document (either an HSM key package or a
     *                                 CMS enveloped key document).
     * @param type                     The document type of the key document.
     * @param cmsEnvelopedDataDecryptor - {@link CmsEnvelopedDataDecryptor} to decrypt the
     *                                 document with.
     * @return The decrypted key document.
     * @throws ClientCryptoException if the CMS decryption fails
     */
    public byte[] decryptKeyDocument(byte[] encryptedKeyDocumentBody,
        DocumentType type,
        CmsEnvelopedDataDecryptor cmsEnvelopedDataDecryptor)
        throws ClientCryptoException {

        // an hsm package carries a CMS encrypted symmetric key, which is used to decrypt the
        // package itself
        if (type == DocumentType.TYP_VERFAHRENSSCHUESSEL_HSM) {
            // Declared before the try block so that the parsed package stays usable once parsing
            // succeeds.
            final HsmVerfahrensSchluessel hsmVerfahrensSchluessel;
            try {
                // Parsing failures carry an error code that is mapped to a client error, with the
                // cause kept.
                hsmVerfahrensSchluessel = new HsmVerfahrensSchluessel(encryptedKeyDocumentBody);
            } catch (CryptoTechnicalException e) {
                throw new ClientTechnicalException(cryptoErrorCodeMapper.map(e.getErrorCode()), e);
            }
            // The package's crypt key is itself CMS enveloped data, so it is opened with the same
            // decryptor as ordinary key documents.
            final byte[] cryptKeyAsPKCS7 = hsmVerfahrensSchluessel.getCryptKey();
            final byte[] decryptedSymmetricKey = cmsEnvelopedDataDecryptor.decrypt(cryptKeyAsPKCS7);
            // The whole decrypted byte array becomes an AES key through the JCE algorithm name of
            // SecretKeyType.AES.
            final SecretKey secretKey =
                new SecretKeySpec(decryptedSymmetricKey, 0, decryptedSymmetricKey.length,
                    SecretKeyType.AES.jce());
            // The package body is decrypted with the recovered AES key and serialized back to
            // bytes, so callers receive the same kind of plaintext as for CMS documents.
            return tenderingProcedureDecryptionService.decryptHSMPackageWithSecretKey(
                hsmVerfahrensSchluessel, secretKey).toBytes();
        } else {
            // Every type other than the HSM key package is treated as a single CMS enveloped
            // document.
            return cmsEnvelopedDataDecryptor.decrypt(encryptedKeyDocumentBody);
        }
    }

    /**
     * Wraps the decryption result for the decryption of a key-document.
     *
     * @param <T> The type of the metadata which was supplied for this key document.
     */
    @Value
    private static class DecryptedKeyDocument<T> {

        /**
         * Metadata of the document that was read, kept alongside the plaintext so that extracted
         * keys can be attributed.
         */
        T metadata;

        /**
         * Decrypted document bytes. For key packages they still contain the signed-data envelope.
         */
        byte[] content;
    }

}
