/*
 * Decrypts CMS data with either a symmetric key or a private key. For private keys the input first
 * passes through AddCmsContentInfoWrapperStream, which adds a missing ContentInfo wrapper and
 * reports whether the content is AuthEnvelopedData. That flag and the key's algorithm name select
 * the recipient info type and the recipient factory, and matching recipient infos are tried in
 * order until one yields the content stream. The byte array variant builds on the stream variant,
 * while the symmetric variant works on a bare EncryptedData structure. Bad input or unsupported
 * keys raise IllegalArgumentException, and a key that fits no recipient info raises
 * WrongDecryptionKeyException.
 */
package de.pelberel.bescha.lib.crypto.utils.impl;

import de.pelberel.bescha.lib.crypto.utils.api.Decryptor;
import de.pelberel.bescha.lib.crypto.utils.api.exception.WrongDecryptionKeyException;
import de.pelberel.bescha.lib.crypto.utils.impl.recipient.CmsAuthenticatedKeyAgreeRecipientFactory;
import de.pelberel.bescha.lib.crypto.utils.impl.recipient.CmsAuthenticatedKeyTransRecipientFactory;
import de.pelberel.bescha.lib.crypto.utils.impl.recipient.CmsKeyAgreeRecipientFactory;
import de.pelberel.bescha.lib.crypto.utils.impl.recipient.CmsKeyTransRecipientFactory;
import de.pelberel.bescha.lib.crypto.utils.impl.recipient.CmsRecipientFactory;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.PrivateKey;
import java.security.Provider;
import java.util.List;
import java.util.Map;

import javax.crypto.SecretKey;

import lombok.AllArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.bouncycastle.asn1.cms.ContentInfo;
import org.bouncycastle.asn1.cms.EncryptedData;
import org.bouncycastle.cms.CMSAlgorithm;
import org.bouncycastle.cms.CMSAuthEnvelopedDataParser;
import org.bouncycastle.cms.CMSEncryptedData;
import org.bouncycastle.cms.CMSEnvelopedData;
import org.bouncycastle.cms.CMSException;
import org.bouncycastle.cms.KeyAgreeRecipientInformation;
import org.bouncycastle.cms.KeyTransRecipientInformation;
import org.bouncycastle.cms.Recipient;
import org.bouncycastle.cms.RecipientInformation;
import org.bouncycastle.cms.RecipientInformationStore;
import org.bouncycastle.operator.jcajce.JceInputDecryptorProviderBuilder;

/**
 * Implementierung der symmetrischen und asymmetrischen Entschlüsselung.
 * <p>
 * Der Decryptor unterstützt das Entschlüsseln von Daten im CMS EncryptedData, EnvelopedData und
 * AuthEnvelopedData Format. Asymmetrisch verschlüsselte Daten können nur entschlüsselt werden, wenn eine zum
 * Algorithmus des privaten Schlüssels passende Recipient Info (Key Transport bzw. Key Agreement) enthalten ist.
 */
@Slf4j
@AllArgsConstructor
public class DecryptorImpl implements Decryptor {
    /**
     * EC keys decrypt through key agreement recipient infos and RSA keys through key transport
     * recipient infos; the lookup key is the exact name returned by PrivateKey.getAlgorithm().
     */
    private static final Map<String, RecipientMatchingInfo> JCA_KEY_ALGORITHM_TO_MATCHING_INFO = Map.of(
            "EC", new RecipientMatchingInfo(KeyAgreeRecipientInformation.class, new CmsKeyAgreeRecipientFactory()),
            "RSA", new RecipientMatchingInfo(KeyTransRecipientInformation.class, new CmsKeyTransRecipientFactory()));
    /**
     * Same pairing for AuthEnvelopedData, but with the authenticated recipient factories.
     */
    private static final Map<String, RecipientMatchingInfo>
            JCA_KEY_AUTHENTICATED_ALGORITHM_TO_MATCHING_INFO = Map.of(
            "EC", new RecipientMatchingInfo(
                    KeyAgreeRecipientInformation.class, new CmsAuthenticatedKeyAgreeRecipientFactory()),
            "RSA", new RecipientMatchingInfo(
                    KeyTransRecipientInformation.class, new CmsAuthenticatedKeyTransRecipientFactory()));

    /**
     * Passed to every recipient factory and to the symmetric decryptor builder.
     */
    private final Provider jcaProvider;

    @Override
    public InputStream decrypt(InputStream encryptedData, PrivateKey privateKey) throws IOException {
        try {
            // The constructor already reads and rewinds the start of the stream, so an unsupported
            // content type fails here with IllegalArgumentException, which the catch below does
            // not convert.
            AddCmsContentInfoWrapperStream preprocessedStreamToDecrypt =
                    new AddCmsContentInfoWrapperStream(encryptedData);
            boolean authenticated = preprocessedStreamToDecrypt.isAuthenticated();
            // Looked up before the recipient infos are parsed, so an unsupported key algorithm
            // fails without parsing the envelope.
            RecipientMatchingInfo matchingInfo = getRecipientMatchingInfo(privateKey, authenticated);

            RecipientInformationStore recipientInfos =
                    getRecipientInformations(authenticated, preprocessedStreamToDecrypt);

            List<RecipientInformation> possibleRecipientInfo =
                    filterPossibleRecipientInfo(recipientInfos, matchingInfo.requiredRecipientInfoType());

            // Happens, for example, when an RSA key is given but the envelope holds only key
            // agreement recipient infos.
            if (possibleRecipientInfo.isEmpty()) {
                throw new WrongDecryptionKeyException("Es existiert keine Recipient Info, die zum Algorithmus des \u00fcbergebenen privaten Schl\u00fcssels passt");
            }

            Recipient recipient = matchingInfo.recipientFactory().createRecipient(privateKey, jcaProvider);
            // Returns the decrypted content as a stream that the caller reads.
            return decryptContent(possibleRecipientInfo, recipient);
        } catch (CMSException e) {
            // Only CMSException is converted here; WrongDecryptionKeyException and
            // IllegalArgumentException from the earlier steps pass through unchanged.
            throw new IllegalArgumentException(
                    "Die Daten sind nicht im erwarteten PKCS#7/CMS ContentInfo/EnvelopedData/AuthEnveloped Format",
                    e);
        }
    }

    private RecipientInformationStore getRecipientInformations(
            boolean isAuthenticated, InputStream preprocessedStreamToDecrypt)
            throws CMSException, IOException {
        // AuthEnvelopedData is read with the streaming parser and EnvelopedData with
        // CMSEnvelopedData; both supply the recipient infos used below.
        if (isAuthenticated) {
            return new CMSAuthEnvelopedDataParser(preprocessedStreamToDecrypt).getRecipientInfos();
        }

        return new CMSEnvelopedData(preprocessedStreamToDecrypt).getRecipientInfos();
    }

    @Override
    public byte[] decrypt(byte[] encryptedData, PrivateKey privateKey) {
        try {
            // The whole decrypted result is read into memory; the IOException branch covers read
            // errors on the returned stream.
            return decrypt(new ByteArrayInputStream(encryptedData), privateKey).readAllBytes();
        } catch (IOException e) {
            throw new IllegalStateException("Fehler beim Auslesen der Daten aus dem Byte Array", e);
        }
    }

    @Override
    public byte[] decrypt(byte[] encryptedData, SecretKey symmetricKey) {
        EncryptedData parsedEncryptedData;
        try {
            // The input must be a bare EncryptedData structure without a ContentInfo wrapper;
            // malformed input is reported as IllegalArgumentException.
            parsedEncryptedData = EncryptedData.getInstance(encryptedData);
        } catch (IllegalArgumentException e) {
            throw new IllegalArgumentException("Die Daten sind nicht im erwarteten CMS Encrypted-data Format", e);
        }
        // Wraps the parsed structure in a ContentInfo because the CMSEncryptedData constructor
        // takes that form; the content type given is CMSAlgorithm.AES256_CBC.
        ContentInfo contentInfo = new ContentInfo(CMSAlgorithm.AES256_CBC, parsedEncryptedData);
        CMSEncryptedData encryptedDataWithHeader = new CMSEncryptedData(contentInfo);

        // The decryptor is built from the bytes returned by symmetricKey.getEncoded().
        var inputDecryptorProvider = new JceInputDecryptorProviderBuilder()
                .setProvider(jcaProvider)
                .build(symmetricKey.getEncoded());
        try {
            // Any CMSException, whether from a wrong key or from damaged data, is reported as
            // WrongDecryptionKeyException.
            return encryptedDataWithHeader.getContent(inputDecryptorProvider);
        } catch (CMSException e) {
            throw new WrongDecryptionKeyException(
                    "Die Daten konnten mit dem \u00fcbergebenen Schl\u00fcssel nicht entschl\u00fcsselt werden", e);
        }
    }

    private InputStream decryptContent(List<RecipientInformation> possibleRecipientInfo, Recipient recipient)
            throws IOException {
        // Tries the candidates in order and returns the first that yields a content stream; each
        // failure is logged at debug level before the next candidate. Example: with two RSA
        // recipient infos where only the second belongs to the key, the first throws CMSException
        // and the second returns the stream.
        for (RecipientInformation recipientInfo : possibleRecipientInfo) {
            try {
                return recipientInfo.getContentStream(recipient).getContentStream();
            } catch (CMSException e) {
                log.debug("Key Encryption Key konnte nicht ermittelt werden. Der private Schl\u00fcssel ist nicht korrekt.",
                        e);
            }
        }

        // Reached when every candidate failed.
        throw new WrongDecryptionKeyException(
                "Die Daten konnten mit dem \u00fcbergebenen privaten Schl\u00fcssel nicht entschl\u00fcsselt werden");
    }

    private RecipientMatchingInfo getRecipientMatchingInfo(PrivateKey privateKey, boolean isAuthenticated) {
        // Map.get compares case-sensitively against "EC" and "RSA"; any other name leads to
        // IllegalArgumentException.
        String keyAlgorithmName = privateKey.getAlgorithm();
        Map<String, RecipientMatchingInfo> recipientMatchingInfoMap =
                isAuthenticated ? JCA_KEY_AUTHENTICATED_ALGORITHM_TO_MATCHING_INFO : JCA_KEY_ALGORITHM_TO_MATCHING_INFO;
        RecipientMatchingInfo recipientMatchingInfo = recipientMatchingInfoMap.get(keyAlgorithmName);
        if (recipientMatchingInfo == null) {
            throw new IllegalArgumentException("%s Schl\u00fcssel werden f\u00fcr Entschl\u00fcsselungsoperationen nicht unterst\u00fctzt"
                    .formatted(keyAlgorithmName));
        }
        return recipientMatchingInfo;
    }

    private List<RecipientInformation> filterPossibleRecipientInfo(
            RecipientInformationStore recipientInformations,
            Class<? extends RecipientInformation> requiredRecipientInfoType) {
        // Keeps only recipient infos of the required class, in the order the store returns them.
        return recipientInformations.getRecipients().stream()
                .filter(requiredRecipientInfoType::isInstance)
                .toList();
    }

    /**
     * Zuordnung eines Schlüsselalgorithmus zu dem passenden Recipient Info Typ und der Recipient Factory.
     *
     * @param requiredRecipientInfoType Um garantieren zu können, dass nur eine entsprechende Key Transport/Key Agreement
     *                                  Recipient Info versucht wird
     * @param recipientFactory Für die Erzeugung der KeyTrans/KeyAgree Recipients
     */
    private record RecipientMatchingInfo(Class<? extends RecipientInformation> requiredRecipientInfoType,
                                         CmsRecipientFactory recipientFactory) {
    }
}
