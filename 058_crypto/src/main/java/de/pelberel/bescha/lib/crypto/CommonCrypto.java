/*
 * Wraps Bouncy Castle CMS for AES symmetric encryption, with a raw key or with a key derived from
 * a password, and for hybrid PKCS#7 enveloped encryption and decryption to RSA or EC recipients,
 * either in memory or as streams. Bare public keys become recipients by first being wrapped in
 * short-lived certificates signed by a throwaway key pair of the same family. The streaming
 * methods run the data through multi-algorithm digester streams, so one pass yields both the
 * plaintext and the ciphertext hashes. Decryption tries each recipient entry with the given
 * private key until one works, and can transparently gunzip the result. Also builds X.500 names
 * and self-signed certificates, unlocks password-protected PEM private keys, matches a certificate
 * against a container's recipients and pulls the content out of a signed container.
 */
package de.pelberel.bescha.lib.crypto;

import de.pelberel.bescha.lib.crypto.cryptobusiness.CertificateService;
import de.pelberel.bescha.lib.crypto.cryptobusiness.IaikToPkcs7InputStream;
import de.pelberel.bescha.lib.crypto.cryptobusiness.KeyPairService;
import de.pelberel.bescha.lib.crypto.cryptobusiness.SecretKeyService;
import de.pelberel.bescha.lib.crypto.cryptobusiness.digester.stream.DigesterStreamFactory;
import de.pelberel.bescha.lib.crypto.cryptobusiness.digester.stream.MultipleDigesterInputStream;
import de.pelberel.bescha.lib.crypto.cryptobusiness.digester.stream.MultipleDigesterOutputStream;
import de.pelberel.bescha.lib.crypto.cryptobusiness.digester.stream.MultipleDigesterStream;
import de.pelberel.bescha.lib.crypto.cryptobusiness.keyagreement.KeyAgreementService;
import de.pelberel.bescha.lib.crypto.cryptobusiness.recipient.RecipientInformationException;
import de.pelberel.bescha.lib.crypto.cryptodomain.common.CertAndPrivKey;
import de.pelberel.bescha.lib.crypto.cryptodomain.common.PKCS7EncryptedData;
import de.pelberel.bescha.lib.crypto.cryptodomain.common.certificate.CertificateCreationException;
import de.pelberel.bescha.lib.crypto.cryptodomain.common.certificate.CertificateInformationDTO;
import de.pelberel.bescha.lib.crypto.cryptodomain.common.certificateextensions.CertificateGenerateExtension;
import de.pelberel.bescha.lib.crypto.cryptodomain.common.encryptor.AESOutputEncryptor;
import de.pelberel.bescha.lib.crypto.cryptodomain.common.exception.CryptoException;
import de.pelberel.bescha.lib.crypto.cryptodomain.common.exception.CryptoPEMException;
import de.pelberel.bescha.lib.crypto.cryptodomain.common.keypair.KeyPairException;
import de.pelberel.bescha.lib.crypto.cryptodomain.common.secretkey.SecretKeyException;
import de.pelberel.bescha.lib.crypto.cryptodomain.common.secretkey.SecretKeyType;
import de.pelberel.bescha.lib.crypto.cryptodomain.common.secretkey.SymmetricContentEncryptionAlgorithm;
import de.pelberel.bescha.lib.crypto.cryptoobjects.common.digester.DigestAlgorithm;
import de.pelberel.bescha.lib.crypto.cryptoobjects.common.digester.HashEncoding;
import de.pelberel.bescha.lib.crypto.cryptoobjects.common.digester.HashType;
import de.pelberel.bescha.lib.crypto.cryptoobjects.common.domain.DataHashDTO;
import de.pelberel.bescha.lib.crypto.documentdigest.DataHashKeyDTO;
import de.pelberel.bescha.lib.crypto.documentdigest.HashInformationDTO;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PushbackInputStream;
import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SignatureException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.zip.GZIPInputStream;

import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.io.IOUtils;
import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.cms.ContentInfo;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x500.X500NameBuilder;
import org.bouncycastle.asn1.x500.style.BCStyle;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cms.CMSEncryptedData;
import org.bouncycastle.cms.CMSEncryptedDataGenerator;
import org.bouncycastle.cms.CMSEnvelopedData;
import org.bouncycastle.cms.CMSEnvelopedDataGenerator;
import org.bouncycastle.cms.CMSEnvelopedDataParser;
import org.bouncycastle.cms.CMSEnvelopedDataStreamGenerator;
import org.bouncycastle.cms.CMSException;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.CMSTypedData;
import org.bouncycastle.cms.CMSTypedStream;
import org.bouncycastle.cms.KEKRecipientInformation;
import org.bouncycastle.cms.KeyAgreeRecipientId;
import org.bouncycastle.cms.KeyAgreeRecipientInformation;
import org.bouncycastle.cms.KeyTransRecipientId;
import org.bouncycastle.cms.KeyTransRecipientInformation;
import org.bouncycastle.cms.PasswordRecipientInformation;
import org.bouncycastle.cms.Recipient;
import org.bouncycastle.cms.RecipientId;
import org.bouncycastle.cms.RecipientInfoGenerator;
import org.bouncycastle.cms.RecipientInformation;
import org.bouncycastle.cms.RecipientInformationStore;
import org.bouncycastle.cms.bc.BcCMSContentEncryptorBuilder;
import org.bouncycastle.cms.jcajce.JceCMSContentEncryptorBuilder;
import org.bouncycastle.cms.jcajce.JceKeyAgreeEnvelopedRecipient;
import org.bouncycastle.cms.jcajce.JceKeyAgreeRecipient;
import org.bouncycastle.cms.jcajce.JceKeyTransEnvelopedRecipient;
import org.bouncycastle.cms.jcajce.JceKeyTransRecipient;
import org.bouncycastle.cms.jcajce.JceKeyTransRecipientInfoGenerator;
import org.bouncycastle.crypto.DataLengthException;
import org.bouncycastle.openssl.PEMDecryptorProvider;
import org.bouncycastle.openssl.PEMEncryptedKeyPair;
import org.bouncycastle.openssl.PEMKeyPair;
import org.bouncycastle.openssl.PEMParser;
import org.bouncycastle.openssl.jcajce.JcePEMDecryptorProviderBuilder;
import org.bouncycastle.operator.InputDecryptorProvider;
import org.bouncycastle.operator.OutputEncryptor;
import org.bouncycastle.operator.jcajce.JceInputDecryptorProviderBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @deprecated 4.0
 *
 */
@Deprecated(since="4.0")
public class CommonCrypto {
    /**
     * Used only for debug and info messages when a recipient entry cannot be used or does not
     * match; errors are thrown as CryptoException instead.
     */
    private static final Logger LOG = LoggerFactory.getLogger(CommonCrypto.class);
    private static final String ERROR_CREATING_CERTIFICATE = "Fehler beim Erzeugen des Zertifikates.";
    /**
     * Fixed salt for PBKDF2 in generateKeyFromPassword. Because it never changes, the same
     * password always derives the same key, which is what lets decryptSymmetric(byte[], char[])
     * undo encryptSymmetric(byte[], char[]).
     */
    private static final byte[] PEPPER = "you cannot decrypt this".getBytes();
    /**
     * Validity span for every generated certificate, counted from the moment of creation.
     */
    private static final int CERTIFICATE_DURATION_YEARS = 10;
    /**
     * PBKDF2 iteration count; changing it changes every password-derived key, so data encrypted
     * before the change could no longer be decrypted with the same password.
     */
    private static final int ITERATION_COUNT = 65536;
    /**
     * First of the two leading bytes that decompressGStream compares to decide whether to wrap a
     * stream in a GZIPInputStream.
     */
    private static final byte UNIT_SEPARATOR = 0x1F;
    /**
     * Second marker byte for decompressGStream; the cast is needed because the value does not fit
     * a signed byte literal.
     */
    private static final byte PARTIAL_LINE_FORWARD = (byte) 0x8B;

    /**
     * Holds only static methods, so instances are never created.
     */
    private CommonCrypto() {

    }

    /**
     * Produces a CMS EncryptedData with AESOutputEncryptor over the given key. CMSException and
     * IOException are both rethrown as CryptoException with different messages.
     */
    public static byte[] encryptSymmetric(byte[] unencryptedData, SecretKey symKey) {
        try {
            CMSEncryptedDataGenerator encryptedDataGenerator = new CMSEncryptedDataGenerator();
            OutputEncryptor outputEncryptor = new AESOutputEncryptor(symKey);
            CMSEncryptedData cmsEncryptedData = encryptedDataGenerator.generate(
                    new CMSProcessableByteArray(unencryptedData), outputEncryptor);
            // Only the inner EncryptedData structure is encoded, not the outer ContentInfo around
            // it; decryptSymmetric expects exactly this form and rebuilds the wrapper itself.
            return cmsEncryptedData.toASN1Structure().getContent().toASN1Primitive().getEncoded();
        } catch (CMSException e) {
            throw new CryptoException("Die Daten konnten nicht verschluesselt werden", e);
        } catch (IOException e) {
            throw new CryptoException("Die Daten konnten nicht umkodiert werden", e);
        }
    }

    public static byte[] decryptSymmetric(byte[] encryptedData, SecretKey symKey) {
        try (ASN1InputStream inputStream = new ASN1InputStream(encryptedData)) {
            // The bytes must decode to an ASN.1 sequence; any other top-level type makes this cast
            // throw ClassCastException, which is not turned into a CryptoException.
            ASN1Sequence asn1Primitive = (ASN1Sequence) inputStream.readObject();
            // Rebuilds the ContentInfo that encryptSymmetric stripped, so CMSEncryptedData can
            // parse it. The content type is fixed to the AES-256-CBC OID whatever the data was
            // produced with.
            ContentInfo contentInfo = new ContentInfo(SymmetricContentEncryptionAlgorithm.AES_256_CBC.getOid(),
                    asn1Primitive);
            CMSEncryptedData cmsEncryptedData = new CMSEncryptedData(contentInfo);
            // The decryptor works from the raw key bytes and needs a JCA provider registered under
            // the name "BC"; without it, build fails.
            InputDecryptorProvider inputDecryptorProvider = new JceInputDecryptorProviderBuilder().setProvider("BC")
                    .build(symKey.getEncoded());
            return cmsEncryptedData.getContent(inputDecryptorProvider);
        } catch (IOException e) {
            throw new CryptoException("Die verschluesselten Daten koennen nicht als ASN1-Struktur gelesen werden.", e);
        } catch (CMSException e) {
            // The key length and algorithm are added to the message, because a wrong key and a
            // corrupted input both end up here.
            throw new CryptoException("Der Inhalt konnte nicht entschluesselt werden. Symmetrische Verschluesselung. Schluesselänge: "
                    + symKey.getEncoded().length + " Algorithmus: "
                    + symKey.getAlgorithm(), e);
        }
    }

    public static byte[] encryptSymmetric(byte[] unencryptedData, char[] plainPassword) {
        try {
            // The password is turned into an AES key with the same derivation that
            // decryptSymmetric(byte[], char[]) uses, and then encrypted as with a raw key.
            return encryptSymmetric(unencryptedData, generateKeyFromPassword(plainPassword));
        } catch (NoSuchAlgorithmException | InvalidKeySpecException e) {
            throw new CryptoException(e);
        }
    }

    public static byte[] encryptHybrid(final PrivateKey key, final X509Certificate certificate) {
        // The encoded form of the private key itself is the plaintext. It is enveloped for the
        // certificate holder, and the PKCS#7 bytes are returned.
        return encryptHybrid(key.getEncoded(), certificate).getEncoded();
    }

    public static byte[] decryptSymmetric(byte[] encryptedData, char[] plainPassword) {
        try {
            // Same password, fixed salt and iteration count as in encryption, so the derived key
            // is identical and the round trip works.
            SecretKey secretKey = generateKeyFromPassword(plainPassword);
            return decryptSymmetric(encryptedData, secretKey);
        } catch (NoSuchAlgorithmException | InvalidKeySpecException e) {
            throw new CryptoException(e);
        }
    }

    /**
     * The size is checked against the AES sizes that SecretKeyType allows before any key is
     * generated. An unsupported size throws a CryptoException whose message lists the permitted
     * sizes.
     */
    public static SecretKey createSymmetricKey(Integer keySize) {
        if (!SecretKeyType.AES.possibleKeySizes().contains(keySize)) {
            throw new CryptoException(MessageFormat.format(
                    "Unzulaessige Schluessellaenge fuer den symmetrischen Schluessel. Es sind nur die Laengen {0} zugelassen. Aktuelle Laenge ist {1}",
                    SecretKeyType.AES.possibleKeySizes(), keySize));
        }
        try {
            return new SecretKeyService().generateSecretKey(SecretKeyType.AES, keySize);
        } catch (SecretKeyException e) {
            throw new CryptoException("Der symmetrische Schluessel fuer AES konnte nicht generiert werden.", e);
        }
    }

    public static SecretKey createSymKey() {
        // Uses the AES default size from SecretKeyType, which still passes through the same size
        // check.
        return createSymmetricKey(SecretKeyType.AES.keysize());
    }

    public static PKCS7EncryptedData encryptHybrid(byte[] data, X509Certificate... certificates) {
        try {
            // The content is encrypted once, and each certificate gets its own recipient entry
            // carrying the content key.
            CMSEnvelopedData envelopedData = encryptHybridAsCmsEnvelopedData(data, certificates);
            return new PKCS7EncryptedData(envelopedData.getEncoded());
        } catch (IOException | RecipientInformationException e) {
            throw new CryptoException(e);
        } catch (CMSException e) {
            throw new CryptoException("Beim Erzeugen des CMSEnvelopedData (PKCS7-Containers) ist ein Fehler aufgetreten.",
                    e);
        }
    }

    /**
     * Kept package-visible so callers in this package get the CMS object rather than its bytes.
     * One recipient is added per certificate, in the order given, and the content is encrypted
     * with AES-256-CBC.
     */
    static CMSEnvelopedData encryptHybridAsCmsEnvelopedData(byte[] data, X509Certificate... certificates)
            throws RecipientInformationException, CMSException {
        List<RecipientInfoGenerator> recipientInfoGenerators = createRecipientInfoGenerator(certificates);
        CMSEnvelopedDataGenerator envelopedDataGenerator = new CMSEnvelopedDataGenerator();
        for (RecipientInfoGenerator recipientInfoGenerator : recipientInfoGenerators) {
            envelopedDataGenerator.addRecipientInfoGenerator(recipientInfoGenerator);
        }
        OutputEncryptor outputEncryptor = createContentEncryptor(SymmetricContentEncryptionAlgorithm.AES_256_CBC
                .getOid());
        CMSProcessableByteArray content = new CMSProcessableByteArray(data);
        return envelopedDataGenerator.generate(content, outputEncryptor);
    }

    /**
     * Builds a JCE content encryptor for the given OID on the "BC" provider. The streaming methods
     * use the lightweight Bc builder with the same OID instead.
     */
    private static OutputEncryptor createContentEncryptor(ASN1ObjectIdentifier encryptionOid) {
        try {
            JceCMSContentEncryptorBuilder contentEncryptorBuilder = new JceCMSContentEncryptorBuilder(encryptionOid);
            return contentEncryptorBuilder.setProvider("BC").build();
        } catch (CMSException e) {
            throw new CryptoException("Beim Erzeugen des Encryptors fuer die hybride Verschluesselung ist ein Fehler aufgetreten.",
                    e);
        }
    }

    /**
     * Delegates to KeyPairService; createRecipientInfoGenerator checks this before the RSA test,
     * so an EC certificate always takes the key-agreement path.
     */
    private static boolean isEccCertificate(X509Certificate certificate) {
        return new KeyPairService().isEcCertificate(certificate);
    }

    private static boolean isRsaCertificate(X509Certificate certificate) {
        return new KeyPairService().isRsaKey(certificate.getPublicKey());
    }

    /**
     * CMS recipient generators work from certificates, so each public key is first wrapped in a
     * generated certificate, in the order given, before the certificate overload is called.
     */
    public static PKCS7EncryptedData encryptHybrid(byte[] unencryptedDocument, PublicKey... publicKeys) {
        List<X509Certificate> certificates = new ArrayList<>();
        for (PublicKey publicKey : publicKeys) {
            X509Certificate certificateFromPublicKey = createCertificateFromPublicKey(publicKey);
            certificates.add(certificateFromPublicKey);
        }
        X509Certificate[] x509Certificates = certificates.toArray(new X509Certificate[] {});
        return encryptHybrid(unencryptedDocument, x509Certificates);
    }

    /**
     * Chooses one generator per certificate: key agreement for EC, key transport for RSA. Any
     * other key algorithm aborts the whole list with a RecipientInformationException that names
     * the algorithm. A certificate passed twice yields two recipient entries.
     */
    public static List<RecipientInfoGenerator> createRecipientInfoGenerator(X509Certificate... certificates)
            throws RecipientInformationException {
        List<RecipientInfoGenerator> recipientInfoGenerators = new ArrayList<>();
        for (X509Certificate x509Certificate : certificates) {
            try {
            	if (isEccCertificate(x509Certificate)) {
            		KeyPairService keyPairService = new KeyPairService();
					KeyAgreementService keyAgreementService = new KeyAgreementService(keyPairService);
					recipientInfoGenerators.add(keyAgreementService.createKeyAgreementRecipientInfoGenerator(x509Certificate));
				} else if (isRsaCertificate(x509Certificate)) {
					recipientInfoGenerators.add(new JceKeyTransRecipientInfoGenerator(x509Certificate));
				} else {
	                // Thrown inside the try, but it is not a CertificateEncodingException, so it
	                // goes straight to the caller without being rewrapped.
	                throw new RecipientInformationException(
	                        MessageFormat.format(
	                                "Das uebergebene Zertifikat ist weder vom Typ RSA noch EC. Somit kann kein RecipientInfoGenerator erzeugt werden. Gefundener Typ ist: ''{0}''",
	                                x509Certificate.getPublicKey().getAlgorithm()));
	            }
            } catch (CertificateEncodingException e) {
                throw new RecipientInformationException(e);
            }
        }
        return recipientInfoGenerators;
    }

    /**
     * Convenience overload for a single digest algorithm.
     */
    public static Map<DataHashKeyDTO, HashInformationDTO>  encryptHybrid(InputStream unencryptedInputStream,
            OutputStream encryptedOutputStream, DigestAlgorithm digestAlgorithm,
            PublicKey... publicKeys) {
        return encryptHybrid(unencryptedInputStream, encryptedOutputStream, Collections.singletonList(digestAlgorithm),
                publicKeys);
    }

    public static Map<DataHashKeyDTO, HashInformationDTO> encryptHybrid(InputStream unencryptedInputStream,
            OutputStream encryptedOutputStream, List<DigestAlgorithm> digestAlgorithm,
            PublicKey... publicKeys) {
        // Each key becomes a generated certificate, exactly as in the in-memory overload, before
        // the certificate-based streaming path runs.
        List<X509Certificate> certificates = new ArrayList<>();
        for (PublicKey publicKey : publicKeys) {
            X509Certificate certificate = createCertificateFromPublicKey(publicKey);
            certificates.add(certificate);
        }
        X509Certificate[] x509Certificates = certificates.toArray(new X509Certificate[] {});
        return encryptHybrid(unencryptedInputStream, encryptedOutputStream, digestAlgorithm, x509Certificates);
    }

    public static OutputStream encryptHybridAsStream(OutputStream encryptedDataOutputStream, PublicKey... publicKeys) {
        // Streaming counterpart: keys become certificates here, and the caller gets back a
        // plaintext sink.
        X509Certificate[] certificates = Arrays.stream(publicKeys).map(CommonCrypto::createCertificateFromPublicKey).toArray(X509Certificate[]::new);
        return encryptHybridAsStream(encryptedDataOutputStream, certificates);
    }

    /**
     * Convenience overload for a single digest algorithm.
     */
    public static Map<DataHashKeyDTO, HashInformationDTO>  encryptHybrid(InputStream unencryptedInputStream,
            OutputStream encryptedOutputStream, DigestAlgorithm digestAlgorithm,
            X509Certificate... certificates) {
        return encryptHybrid(unencryptedInputStream, encryptedOutputStream, Collections.singletonList(digestAlgorithm), certificates);
    }

    /**
     * Streams the plaintext from the input through an input digester into the CMS encrypting
     * stream. That stream writes through an output digester into the caller's output. The result
     * holds PLAIN_HASH entries for the plaintext and ENCRYPTED_HASH entries for the full container
     * bytes, one of each per algorithm.
     */
    public static Map<DataHashKeyDTO, HashInformationDTO>  encryptHybrid(InputStream unencryptedInputStream,
            OutputStream encryptedOutputStream, List<DigestAlgorithm> digestAlgorithm, X509Certificate... certificate) {
        try {
            List<RecipientInfoGenerator> recipientInfoGenerators = createRecipientInfoGenerator(certificate);
            CMSEnvelopedDataStreamGenerator envelopedDataStreamGenerator = new CMSEnvelopedDataStreamGenerator();
            for (RecipientInfoGenerator recipientInfoGenerator : recipientInfoGenerators) {
                envelopedDataStreamGenerator.addRecipientInfoGenerator(recipientInfoGenerator);
            }

            BcCMSContentEncryptorBuilder encryptorBuilder = new BcCMSContentEncryptorBuilder(
                    SymmetricContentEncryptionAlgorithm.AES_256_CBC.getOid());
            OutputEncryptor outputEncryptor = encryptorBuilder.build();

            HashMap<DataHashKeyDTO, HashInformationDTO> hashInformations = new HashMap<>();
            // Wraps the caller's output, so the encrypted hashes cover every container byte:
            // recipient info, ciphertext and closing structures.
            MultipleDigesterOutputStream encryptedDocumentDigestOutputStream = DigesterStreamFactory.createMultipleDigesterOutputStream(encryptedOutputStream, digestAlgorithm);
            // Whatever is written to the returned stream is encrypted, and the container is
            // written as the data arrives, not buffered.
            OutputStream unencryptedOutputStream = envelopedDataStreamGenerator.open(
                    encryptedDocumentDigestOutputStream, outputEncryptor);

            // The input digester hashes the plaintext as it is read by the copy, so no second pass
            // over the data is needed.
            try (MultipleDigesterInputStream unencryptedDocumentDigestInputStream = DigesterStreamFactory.createMultipleDigesterInputStream(unencryptedInputStream, digestAlgorithm)){
                IOUtils.copyLarge(unencryptedDocumentDigestInputStream, unencryptedOutputStream);
                // Must come before the encrypted digests are read. Closing writes the final padded
                // cipher block and the CMS end of content through the digester; reading the hashes
                // earlier would leave those bytes out.
                unencryptedOutputStream.close();
                hashInformations.putAll(
                        getHashInformationsByHashType(unencryptedDocumentDigestInputStream, HashType.PLAIN_HASH));
                hashInformations.putAll(getHashInformationsByHashType(encryptedDocumentDigestOutputStream,
                        HashType.ENCRYPTED_HASH));
                return hashInformations;
            }
        } catch (IOException e) {
            throw new CryptoException(e);
        } catch (RecipientInformationException e) {
            throw new CryptoException(
                    "Beim Erzeugen der RecipientInformation ist ein Fehler aufgetreten.", e);
        } catch (CMSException e) {
            throw new CryptoException(
                    "Bei dem Erzeugen des Encryptors fuer die hybride Verschluesselung ist ist ein Fehler aufgetreten.",
                    e);
        }
    }

    /**
     * Returns a stream that takes plaintext and writes the enveloped container into the given
     * stream. The caller must close the returned stream to finish the container; no hashes are
     * computed.
     */
    public static OutputStream encryptHybridAsStream(OutputStream encryptedDataOutputStream, X509Certificate... certificate) {
        try {
            List<RecipientInfoGenerator> recipientInfoGenerators = createRecipientInfoGenerator(certificate);

            CMSEnvelopedDataStreamGenerator envelopedDataStreamGenerator = new CMSEnvelopedDataStreamGenerator();
            for (RecipientInfoGenerator recipientInfoGenerator : recipientInfoGenerators) {
                envelopedDataStreamGenerator.addRecipientInfoGenerator(recipientInfoGenerator);
            }

            BcCMSContentEncryptorBuilder encryptorBuilder = new BcCMSContentEncryptorBuilder(
                    SymmetricContentEncryptionAlgorithm.AES_256_CBC.getOid());
            OutputEncryptor outputEncryptor = encryptorBuilder.build();

            return envelopedDataStreamGenerator.open(encryptedDataOutputStream, outputEncryptor);
        } catch (IOException e) {
            throw new CryptoException(e);
        } catch (RecipientInformationException e) {
            throw new CryptoException(
                    "Beim Erzeugen der Empfängerinformationen für das CMSEnvelopedData ist ein Fehler aufgetreten.", e);
        } catch (CMSException e) {
            throw new CryptoException(
                    "Bei dem Erzeugen des Encryptors für die hybride Verschlüsselung ist ist ein Fehler aufgetreten.", e);
        }
    }

    /**
     * Turns a digester stream's per-algorithm results into entries keyed by the given hash type
     * together with the algorithm. Digests are always requested in HEX, and the stored encoding
     * comes from each DTO.
     */
    public static Map<DataHashKeyDTO, HashInformationDTO> getHashInformationsByHashType(MultipleDigesterStream multipleDigesterStream,
            HashType hashType) {
        Map<DigestAlgorithm, DataHashDTO> digests = multipleDigesterStream.getDigests(HashEncoding.HEX);
        // Sized for the number of digests, since exactly one entry is added per algorithm.
        Map<DataHashKeyDTO, HashInformationDTO> hashInformations = HashMap.newHashMap(digests.size());
        for (Map.Entry<DigestAlgorithm, DataHashDTO> dataHashDTOEntry : digests.entrySet()) {
            DataHashDTO dataHashDTO = dataHashDTOEntry.getValue();
            DataHashKeyDTO dataHashKeyDTO = new DataHashKeyDTO(hashType, dataHashDTOEntry.getKey());
            HashInformationDTO hashInformationDTO = new HashInformationDTO(dataHashDTO.getHashEncoding(), dataHashDTO.getDataHash());
            hashInformations.put(dataHashKeyDTO, hashInformationDTO);
        }
        return hashInformations;
    }


    /**
     * Produces the same kind of container stream as encryptHybridAsStream(OutputStream,
     * X509Certificate...); only the order of setup differs. The caller must close the returned
     * stream.
     */
    public static OutputStream encryptHybrid(OutputStream target, X509Certificate... certificate) {
        try {
            List<RecipientInfoGenerator> recipientInfoGenerators = createRecipientInfoGenerator(certificate);
            BcCMSContentEncryptorBuilder encryptorBuilder = new BcCMSContentEncryptorBuilder(
                    SymmetricContentEncryptionAlgorithm.AES_256_CBC.getOid());
            OutputEncryptor outputEncryptor = encryptorBuilder.build();
            CMSEnvelopedDataStreamGenerator envelopedDataStreamGenerator = new CMSEnvelopedDataStreamGenerator();
            for (RecipientInfoGenerator recipientInfoGenerator : recipientInfoGenerators) {
                envelopedDataStreamGenerator.addRecipientInfoGenerator(recipientInfoGenerator);
            }
            return envelopedDataStreamGenerator.open(target, outputEncryptor);
        } catch (IOException e) {
            throw new CryptoException(e);
        } catch (RecipientInformationException e) {
            throw new CryptoException(
                    "Beim Erzeugen der RecipientInformation ist ein Fehler aufgetreten.", e);
        } catch (CMSException e) {
            throw new CryptoException(
                    "Bei dem Erzeugen des Encryptors fuer die hybride Verschluesselung ist ist ein Fehler aufgetreten.",
                    e);
        }
    }

    /**
     * The validity end is computed here, ten years from now; the start is set to the creation time
     * in createCertificate.
     */
    public static X509Certificate createCertificateFromPublicKey(PublicKey publicKey) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.YEAR, CERTIFICATE_DURATION_YEARS);
        Date validUntil = cal.getTime();
        // A fixed name with no organisational unit, used as both issuer and subject of these
        // recipient certificates.
        X500NameBuilder x500NameBuilder = getX500NameBuilder("BMI", null, "Beschaffungsamt", "Bonn", "DE");
        return createCertificate(publicKey, validUntil, x500NameBuilder);
    }

    /**
     * The certified pair carries only the public key, with a null private half, and it is signed
     * by a fresh key pair. Only the certificate is kept, so the throwaway signing key is dropped
     * after this call.
     */
    private static X509Certificate createCertificate(PublicKey publicKey, Date validUntil,
            X500NameBuilder x500NameBuilder) {
        KeyPair signingKeyPair;
        try {
            signingKeyPair = createSigningKeyPair(publicKey);
            return createCertificate(x500NameBuilder, new Date(), validUntil, CertificateGenerateExtension.USAGE_CRYPT,
                    new KeyPair(publicKey, null), signingKeyPair, null).getCertificate();
        } catch (KeyPairException e) {
            throw new CryptoException("Das Erstellen vom Schluesselpaar war nicht moeglich.", e);
        }
    }

    /**
     * Creates a new key pair of the same family as the key to be certified, RSA or EC, for signing
     * its wrapper certificate. A null key throws NullPointerException with the given message; any
     * other algorithm throws KeyPairException.
     */
    static KeyPair createSigningKeyPair(PublicKey publicKey) throws KeyPairException {
        Objects.requireNonNull(publicKey, "PublicKey ist null.");
        KeyPairService keyPairService = new KeyPairService();
        if (keyPairService.isRsaKey(publicKey)) {
            return keyPairService.createRsaKeyPair();
        } else if (keyPairService.isEcKey(publicKey)) {
            return keyPairService.createEcKeyPair();
        } else {
            throw new KeyPairException(MessageFormat.format("PublicKey-Algorithm ''{0}'' ist nicht valide.",
                    publicKey.getAlgorithm()));
        }
    }

    /**
     * Picks the Bouncy Castle recipient that matches the entry type: key agreement for EC entries,
     * key transport for RSA entries, both on the "BC" provider. KEK, password and unknown types
     * return empty, so callers skip those entries instead of failing.
     */
    static Optional<Recipient> getRecipient(RecipientInformation recipientInformation, PrivateKey privateKey) {

        if (recipientInformation instanceof KeyAgreeRecipientInformation) {
        	JceKeyAgreeEnvelopedRecipient jceKeyAgreeEnvelopedRecipient = new JceKeyAgreeEnvelopedRecipient(privateKey);
        	JceKeyAgreeRecipient jceKeyAgreeRecipient = jceKeyAgreeEnvelopedRecipient.setProvider("BC");
            return Optional.of(jceKeyAgreeRecipient);
        } else if (recipientInformation instanceof KeyTransRecipientInformation) {
            JceKeyTransEnvelopedRecipient jceKeyTransEnvelopedRecipient = new JceKeyTransEnvelopedRecipient(
                    privateKey);
            JceKeyTransRecipient jceKeyTransRecipient = jceKeyTransEnvelopedRecipient.setProvider("BC");
            return Optional.of(jceKeyTransRecipient);
        } else if (recipientInformation instanceof KEKRecipientInformation) {

            LOG.debug("Die RecipientInformation ist vom Typ KEKRecipientInformation. Dies wird aktuell nicht unterstuetzt.");
            return Optional.empty();
        } else if (recipientInformation instanceof PasswordRecipientInformation) {
            LOG.debug("Die RecipientInformation ist vom Typ PasswordRecipientInformation. Dies wird aktuell nicht unterstuetzt.");

            return Optional.empty();
        } else {
            return Optional.empty();
        }
    }

    /**
     * Parses the whole container in memory after passing its input through IaikToPkcs7InputStream,
     * then decrypts with the first recipient entry that accepts the key. Parsing and decryption
     * errors share one message.
     */
    public static byte[] decryptHybrid(PKCS7EncryptedData encryptedDocument, PrivateKey privateKey) {
        try {
            CMSEnvelopedData cmsEnvelopedData = new CMSEnvelopedData(
                    new IaikToPkcs7InputStream(encryptedDocument.getInputStream()));
            return decryptHybrid(cmsEnvelopedData, privateKey);
        } catch (CMSException e) {
            throw new CryptoException(
                    "CMSEnvelopedData konnte aus dem ByteArray nicht instanziiert werden oder der Content konnte nicht entschluesselt werden.",
                    e);
        }
    }

    public static InputStream decryptHybridAsStream(PKCS7EncryptedData encryptedDocument, PrivateKey privateKey) {
        try {
            // The parser reads the container as a stream, so large documents are not held in
            // memory; the returned plaintext stream is decrypted as it is read.
            CMSEnvelopedDataParser cmsEnvelopedDataParser = new CMSEnvelopedDataParser(
                new IaikToPkcs7InputStream(encryptedDocument.getInputStream()));
            return decryptHybridAsStream(cmsEnvelopedDataParser, privateKey);
        } catch (CMSException e) {
            throw new CryptoException("CMS-Container konnte nicht erstellt werden.", e);
        } catch (IOException e) {
            throw new CryptoException("Beim Erstellen des privaten Schluessel ist ein Fehler aufgetreten.", e);
        }
    }

    /**
     * Streams ciphertext from the input through an input digester into the CMS parser, decrypts
     * it, gunzips it if it starts with the gzip marker and copies it into a digesting wrapper
     * around the caller's output. The hashes are collected after the copy, while the resources are
     * still open; the try block closes them in reverse order of opening.
     */
    public static Map<DataHashKeyDTO, HashInformationDTO> decryptHybridAsStream(InputStream encryptedInputStream, OutputStream unencryptedOutputStream, List<DigestAlgorithm> digestAlgorithms, PrivateKey privateKey) {
        try (MultipleDigesterInputStream encryptedDigesterInputStream = DigesterStreamFactory.createMultipleDigesterInputStream(encryptedInputStream, digestAlgorithms);
             InputStream decryptingInputStream = decryptHybridAsStream(new PKCS7EncryptedData(encryptedDigesterInputStream), privateKey);
             InputStream gunzipStream = decompressGStream(decryptingInputStream);
             MultipleDigesterOutputStream uncryptedDigesterOutputStream = DigesterStreamFactory.createMultipleDigesterOutputStream(unencryptedOutputStream, digestAlgorithms)) {

            // Copying to the end drives the whole chain; the digests are only complete once this
            // returns.
            IOUtils.copy(gunzipStream, uncryptedDigesterOutputStream);
            HashMap<DataHashKeyDTO, HashInformationDTO> hashInformations = new HashMap<>();
            hashInformations.putAll(
                    getHashInformationsByHashType(encryptedDigesterInputStream, HashType.ENCRYPTED_HASH));
            hashInformations.putAll(
                    getHashInformationsByHashType(uncryptedDigesterOutputStream, HashType.PLAIN_HASH));

            return hashInformations;

        } catch (IOException iox) {
            throw new CryptoException("Es kam zu einem Fehler bei der Entschluesselung.", iox);
        }
    }

    /**
     * Reads up to two bytes, pushes them back and returns a GZIPInputStream only when they match
     * both marker bytes; otherwise the unchanged stream is returned. Either way, the caller sees
     * the stream from its first byte.
     */
    static InputStream decompressGStream(final InputStream input) throws IOException {
        PushbackInputStream pushbackInputStream = new PushbackInputStream(input, 2);
        byte[] signature = new byte[2];
        int bytesRead = pushbackInputStream.read(signature);
        // Only push back the bytes actually read, so short streams are not padded with zeros
        if (bytesRead > 0) {
            pushbackInputStream.unread(signature, 0, bytesRead);
        }
    
        // Example: a stream starting with both marker bytes is wrapped. An empty stream reads -1,
        // nothing is pushed back and the all-zero signature fails the test. A one-byte stream
        // leaves the second byte at zero, so it also passes through unchanged.
        if (signature[0] == UNIT_SEPARATOR && signature[1] == PARTIAL_LINE_FORWARD) {
            return new GZIPInputStream(pushbackInputStream);
        } else {
            return pushbackInputStream;
        }
    }
    

    /**
     * A container with no recipient entries is rejected at once. Otherwise each entry is tried
     * with the private key until one yields the plaintext.
     */
    public static byte[] decryptHybrid(CMSEnvelopedData cmsEnvelopedData, PrivateKey privateKey) {
        RecipientInformationStore recipientInfos = cmsEnvelopedData.getRecipientInfos();
        Collection<RecipientInformation> recipients = recipientInfos.getRecipients();
        if (recipients.isEmpty()) {
            throw new CryptoException("Es wurden keine RecipientInformations in dem EnvelopedData gefunden.");
        } else {
            byte[] content = getDecryptedContent(recipients, privateKey);
            return content;
        }
    }

    /**
     * Streaming variant of decryptHybrid(CMSEnvelopedData, PrivateKey); the same empty-container
     * rule applies, and the result is a plaintext stream.
     */
    static InputStream decryptHybridAsStream(CMSEnvelopedDataParser cmsEnvelopedDataParser, PrivateKey privateKey) throws IOException {
        RecipientInformationStore recipientInfos = cmsEnvelopedDataParser.getRecipientInfos();
        Collection<RecipientInformation> recipients = recipientInfos.getRecipients();
        if (recipients.isEmpty()) {
            throw new CryptoException("Es wurden keine RecipientInformations in dem EnvelopedData gefunden.");
        } else {
            return getDecryptedContentStream(recipients, privateKey);
        }
    }

    /**
     * Tries the entries in store order and returns the first plaintext obtained. A CMSException or
     * DataLengthException is logged at debug level and the next entry is tried; other exceptions
     * propagate. If none succeeds, the message gives the number of entries tried.
     */
    private static byte[] getDecryptedContent(Collection<RecipientInformation> recipients, PrivateKey privateKey) {
        for (RecipientInformation recipientInfo : recipients) {
            Optional<Recipient> recipient = getRecipient(recipientInfo, privateKey);
            if (recipient.isPresent()) {
                try {
                    return recipientInfo.getContent(recipient.get());
                } catch (CMSException | DataLengthException e) {
                    LOG.debug("Der private Schluessel passt nicht zu der RecipientInformation.", e);
                }
            }
        }
        throw new CryptoException(MessageFormat.format(
                "Mit dem privaten Schluessel konnte keine RecipientInformation entschluesselt werden. Es wurde(n) ''{0}'' RecipientInformation(s) gefunden.",
                recipients.size()));
    }

    /**
     * Same search as getDecryptedContent, but the first entry that opens a content stream wins;
     * the stream is decrypted as the caller reads it.
     */
    static InputStream getDecryptedContentStream(Collection<RecipientInformation> recipients, PrivateKey privateKey) throws IOException {
        for (RecipientInformation recipientInfo : recipients) {
            Optional<Recipient> recipient = getRecipient(recipientInfo, privateKey);
            if (recipient.isPresent()) {
                try {
                    CMSTypedStream contentStream = recipientInfo.getContentStream(recipient.get());
                    return contentStream.getContentStream();
                } catch (CMSException | DataLengthException e) {
                    LOG.debug("Der private Schluessel passt nicht zum RecipientInformation", e);
                }
            }
        }
        throw new CryptoException(MessageFormat.format(
                "Mit dem privaten Schluessel konnte keine RecipientInformation entschluesselt werden. Es wurde(n) ''{0}'' RecipientInformation(s) gefunden.",
                recipients.size()));
    }

    /**
     * RSA key pair from KeyPairService, used for the RSA self-signed certificate overload.
     */
    static KeyPair createRSAKeyPair() throws KeyPairException {
        return new KeyPairService().createRsaKeyPair();
    }

    /**
     * Generates a fresh EC key pair and a self-signed encryption certificate, valid from now for
     * ten years; the name has no organisational unit.
     */
    public static CertAndPrivKey createSelfSignedCryptoCertificate(String commonName, String organisation,
            String locality, String countryCode) {
        try {
            X500NameBuilder builder = getX500NameBuilder(commonName, null, organisation, locality, countryCode);
            Calendar calendar = Calendar.getInstance();
            Date notBefore = calendar.getTime();
            calendar = new GregorianCalendar();
            calendar.add(Calendar.YEAR, CERTIFICATE_DURATION_YEARS);
            Date notAfter = calendar.getTime();
            KeyPair keyPair = new KeyPairService().createEcKeyPair();
            return createSelfSignedCertificate(builder, notBefore, notAfter, CertificateGenerateExtension.USAGE_CRYPT,
                    keyPair);
        } catch (KeyPairException e) {
            throw new CryptoException("Es konnten keine Schlüssel generiert werden.", e);
        }
    }

    /**
     * Adds the RDNs in the order CN, O, OU, L, C and skips every optional value that is null. The
     * common name is always added, so a null commonName makes escapeHexString throw a
     * NullPointerException.
     */
    public static X500NameBuilder getX500NameBuilder(String commonName, String orgunit, String organisation,
            String locality, String countryCode) {
        // Values starting with '#' are prefixed with a space so they are not parsed as hex-encoded values
        X500NameBuilder builder = new X500NameBuilder(BCStyle.INSTANCE) {
			@Override
			public X500NameBuilder addRDN(ASN1ObjectIdentifier oid, String value) {
				// Every value passes through the escape, including the values added by this method
				// below.
				return super.addRDN(oid, escapeHexString(value));
			}
			private String escapeHexString(String string) {
				if(string.startsWith("#")) {
					return " ".concat(string);
				}
				return string;
			}
        };

        builder.addRDN(BCStyle.CN, commonName);
        if (organisation != null) {
            builder.addRDN(BCStyle.O, organisation);
        }
        if (orgunit != null) {
            builder.addRDN(BCStyle.OU, orgunit);
        }
        if (locality != null) {
            builder.addRDN(BCStyle.L, locality);
        }
        if (countryCode != null) {
            builder.addRDN(BCStyle.C, countryCode);
        }
        return builder;
    }

    /**
     * Same as the key-pair overload, but with a freshly generated RSA pair.
     */
    public static CertAndPrivKey createSelfSignedCertificate(X500NameBuilder builder, Date validFrom, Date validThru,
            CertificateGenerateExtension extensions) {
        try {
            KeyPair keyPair = createRSAKeyPair();
            return createSelfSignedCertificate(builder, validFrom, validThru, extensions, keyPair);
        } catch (KeyPairException e) {
            throw new CryptoException("Es konnten keine Schluessel fuer den Algorithmus RSA generiert werden", e);
        }
    }

    /**
     * The same pair is both certified and signing, which is what makes the result self-signed; no
     * serial number is given.
     */
    public static CertAndPrivKey createSelfSignedCertificate(X500NameBuilder builder, Date validFrom, Date validThru,
            CertificateGenerateExtension extensions, KeyPair signedKeyPair) {
        return createSelfSignedCertificate(builder, validFrom, validThru, extensions, signedKeyPair, null);
    }

    /**
     * Issuer and subject are built from the same builder, and one key pair both signs and is
     * certified. The serial number is passed on as given, null included. Creation failures become
     * a CryptoException with the shared message.
     */
    public static CertAndPrivKey createSelfSignedCertificate(X500NameBuilder builder, Date validFrom, Date validThru,
            CertificateGenerateExtension extensions, KeyPair signedKeyPair, BigInteger serialnumber) {
        CertificateService certificateService = new CertificateService(new KeyPairService());
        CertificateInformationDTO certificateInfo = new CertificateInformationDTO();
        certificateInfo.setSerial(serialnumber);
        certificateInfo.setIssuer(builder.build());
        certificateInfo.setSubject(builder.build());
        certificateInfo.setNotBefore(validFrom);
        certificateInfo.setNotAfter(validThru);
        certificateInfo.setSignedKeyPair(signedKeyPair);
        certificateInfo.setSigningKeyPair(signedKeyPair);
        certificateInfo.setExtensions(extensions);
        try {
            return certificateService.createCertificateAndPrivateKey(certificateInfo);
        } catch (CertificateCreationException e) {
            throw new CryptoException(ERROR_CREATING_CERTIFICATE, e);
        }
    }

    /**
     * Unlike the self-signed variant, the certified and signing pairs can differ, and the
     * certified pair may lack a private key, as in createCertificate. After creation, the
     * signature is checked against the signing public key, and any check failure is reported with
     * the same message as a creation failure.
     */
    static CertAndPrivKey createCertificate(X500NameBuilder builder, Date validFrom, Date validUntil,
            CertificateGenerateExtension extensions, KeyPair signedKeyPair, KeyPair signingKeyPair,
            BigInteger serialnumber) {
        CertificateService certificateService = new CertificateService(new KeyPairService());
        CertificateInformationDTO certificateInfo = new CertificateInformationDTO();
        certificateInfo.setSerial(serialnumber);
        certificateInfo.setIssuer(builder.build());
        certificateInfo.setSubject(builder.build());
        certificateInfo.setNotBefore(validFrom);
        certificateInfo.setNotAfter(validUntil);
        certificateInfo.setSignedKeyPair(signedKeyPair);
        certificateInfo.setSigningKeyPair(signingKeyPair);
        certificateInfo.setExtensions(extensions);
        try {
            CertAndPrivKey certAndPrivKey = certificateService.createCertificateAndPrivateKey(certificateInfo);
            certAndPrivKey.getCertificate().verify(signingKeyPair.getPublic());
            return certAndPrivKey;
        } catch (CertificateCreationException | CertificateException | NoSuchAlgorithmException | InvalidKeyException
                | NoSuchProviderException | SignatureException e) {
            throw new CryptoException(ERROR_CREATING_CERTIFICATE, e);
        }
    }

    /**
     * PBKDF2 with HMAC-SHA1, the fixed salt, 65536 iterations and an output length of the AES
     * default size. The derived bytes are rewrapped with the AES algorithm name so the key can be
     * used by AES ciphers.
     */
    private static SecretKey generateKeyFromPassword(char[] plainPassword)
            throws NoSuchAlgorithmException, InvalidKeySpecException {

        SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
        KeySpec spec = new PBEKeySpec(plainPassword, PEPPER, ITERATION_COUNT, SecretKeyType.AES.keysize());
        SecretKey secretKey = factory.generateSecret(spec);
        return new SecretKeySpec(secretKey.getEncoded(), SecretKeyType.AES.jce());
    }

    /**
     * Only the first PEM object is read, and it must be a password-protected key pair. Unencrypted
     * keys, other objects and empty input, where the parser returns null, all lead to
     * IllegalArgumentException. Read and decryption errors become CryptoPEMException.
     */
    public static PrivateKey decryptPrivateKey(byte[] encryptedPem, char[] plainPassword) {
        try (PEMParser pemParser = new PEMParser(new InputStreamReader(new ByteArrayInputStream(encryptedPem)));) {
            Object parsedObject = pemParser.readObject();

            if (parsedObject instanceof PEMEncryptedKeyPair) {
                // Create decryptor provider for encrypted key pair derived from password
                PEMDecryptorProvider pemDecryptorProvider = new JcePEMDecryptorProviderBuilder().build(plainPassword);
                // Decrypt key pair with provider
                PEMKeyPair pemKeyPair = ((PEMEncryptedKeyPair) parsedObject).decryptKeyPair(pemDecryptorProvider);
                // Create PrivateKey instance from key info of key pair
                return CryptoConverter.toPrivateKey(pemKeyPair.getPrivateKeyInfo().getEncoded());

            } else {
                throw new IllegalArgumentException("Die PEM enthält kein verschlüsseltes Schlüsselpaar.");
            }
        } catch (IOException e) {
            throw new CryptoPEMException(e);
        }
    }

    /**
     * Parses the whole container and walks its recipient entries. Key-transport entries match on
     * issuer and serial number; key-agreement entries match on serial number alone and log
     * mismatches at info level. The first match returns true, and a container with no entries
     * returns false.
     */
    public static boolean isX509CertificateForPKCS7Recipient(X509Certificate certificate, InputStream inputStream) {
        try {
            CMSEnvelopedData envelopedData = new CMSEnvelopedData(new IaikToPkcs7InputStream(inputStream));
            RecipientInformationStore ris = envelopedData.getRecipientInfos();
            Collection<RecipientInformation> recipients = ris.getRecipients();
            for (RecipientInformation recipientInformation : recipients) {
            	RecipientId recipientId = recipientInformation.getRID();
            	if (recipientId instanceof KeyTransRecipientId) {
            		KeyTransRecipientId transRecipientId = (KeyTransRecipientId) recipientId;
            		
            		X500Name issuerName = transRecipientId.getIssuer();
            		BigInteger recipientSerialNumber = transRecipientId.getSerialNumber();
            		
            		// The certificate is re-encoded so its issuer and serial can be compared as
            		// Bouncy Castle types with those in the recipient identifier.
            		X509CertificateHolder certificateHolder = new X509CertificateHolder(certificate.getEncoded());
            		if (issuerName.equals(certificateHolder.getIssuer()) && recipientSerialNumber.equals(certificateHolder.getSerialNumber())) {
            			return true;
            		}
            	} else if (recipientId instanceof KeyAgreeRecipientId) {
            		KeyAgreeRecipientId agreeRecipientId = (KeyAgreeRecipientId) recipientId;
            		
            		BigInteger recipientSerialnumber = agreeRecipientId.getSerialNumber();
            		X509CertificateHolder certificateHolder = new X509CertificateHolder(certificate.getEncoded());
            		
            		if (recipientSerialnumber.equals(certificateHolder.getSerialNumber())) {
            			return true;
            		} else {
            			LOG.info("Falscher Schluessel des Empfaengers. Erwartet Seriennummer: '{}' Gefundene Seriennummer: '{}'", recipientSerialnumber, certificateHolder.getSerialNumber());
            		}
            	} else  {
            		// Any other identifier type ends the search with an exception, even if a later
            		// entry would have matched.
            		throw new CryptoException("unknwon recipient information");
            	}
            	
            }
        } catch (IOException | CertificateEncodingException | CMSException e) {
            throw new CryptoException(e);
        }
        return false;
    }

    /**
     * Returns the key that a PKCS#7 signed-data container ({@code PKCS7SignedData}) carries as its
     * content, without the signature. The signature is not checked.
     */
    public static byte[] extractKeyWithoutSignature(byte[] signedKey) {
        try {
            // Parsing the signed container checks no signature. A container without embedded
            // content, such as a detached signature, returns null here.
            CMSTypedData signedContent = new CMSSignedData(signedKey).getSignedContent();
            if (signedContent == null) {
                throw new CryptoException("Der signierte Container enthaelt keinen Schluessel.");
            }
            // Assumes the embedded content is held as a byte array; any other content type makes
            // this cast throw ClassCastException.
            return (byte[]) signedContent.getContent();
        } catch (CMSException e) {
            throw new CryptoException("Der Schluessel konnte nicht aus dem signierten Container gelesen werden.", e);
        }
    }
}
