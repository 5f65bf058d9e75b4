package de.pelberel.bescha.lib.crypto;

import de.pelberel.bescha.lib.crypto.cryptodomain.common.exception.CryptoException;
import de.pelberel.bescha.lib.crypto.cryptodomain.common.exception.CryptoTechnicalException;
import de.pelberel.bescha.lib.crypto.cryptodomain.common.exception.ErrorCode;
import de.pelberel.bescha.lib.crypto.cryptodomain.common.keypair.KeyPairType;
import de.pelberel.bescha.lib.crypto.cryptodomain.common.secretkey.SecretKeyType;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.Key;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.EnumSet;
import java.util.Objects;
import java.util.function.Function;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;
import javax.naming.InvalidNameException;
import javax.naming.ldap.LdapName;
import javax.naming.ldap.Rdn;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.jce.provider.BouncyCastleProvider;

/**
 * Hilfklasse, die von einem Interface ausgehen kann. Hängt ab von Implementierung
 * BouncyCastle.
 */

@Deprecated(since = "4.0")
public class CryptoConverter {

    /**
     * Creates a {@link PrivateKey} object of the given PKCS#8 private key.
     *
     * @param encodedKey the bytes of the given key, encoded in PKCS#8 format.
     * @return The bytes in the given {@code encodedKey} as a {@link PrivateKey}
     *         object.
     */
    public static PrivateKey toPrivateKey(byte[] encodedKey) {
        return createJcaKeyObject(encodedKey, key -> PrivateKeyInfo.getInstance(key).getPrivateKeyAlgorithm(),
                PKCS8EncodedKeySpec::new, KeyFactory::generatePrivate);
    }

    /**
     * Creates a {@link PublicKey} object of the given X.509 encoded public key.
     * @param encodedKey the bytes of the given key, encoded in X.509 format.
     * @return the bytes of the given {@code encodedKey} as a {@link PublicKey} object.
     * @throws CryptoTechnicalException if the key algorithm is not supported or the key cannot be generated.
     */
    public static PublicKey toPublicKey(byte[] encodedKey) throws CryptoTechnicalException {
        return createJcaKeyObject(encodedKey, key -> SubjectPublicKeyInfo.getInstance(key).getAlgorithm(),
                X509EncodedKeySpec::new, KeyFactory::generatePublic);
    }
    /**
     * Creates a JCE key object for the given key data.
     *
     * @param keyData bytes of the key to create.
     * @param keyAlgorithmIdentifierExtractor function that allows to extract the algorithm identifier for the key from the given data.
     * @param keySpecFactory function that generates a key spec from the given key data.
     * @param keyGenerator generates a key instances from the given key spec.
     * @param <S> KeySpec implementation for the specific key (i.e. {@link javax.crypto.spec.DHPrivateKeySpec}).
     * @param <K> Key implementation for the specific key (i.e. {@link java.security.interfaces.DHPrivateKey}).
     * @return JCE key from the given data.
     * @throws CryptoTechnicalException If the key algorithm is not supported or the key cannot be generated from the given key data.
     */
    private static <S extends KeySpec, K extends Key> K createJcaKeyObject(byte[] keyData,
        Function<byte[], AlgorithmIdentifier> keyAlgorithmIdentifierExtractor, Function<byte[], S> keySpecFactory,
        KeyGenerator<S, K> keyGenerator) {

        // The OID is read from the encoded structure itself, so bytes that cannot be parsed fail
        // here, outside the try, and are not wrapped in CryptoTechnicalException.
        ASN1ObjectIdentifier keyAlgorithmIdentifier = keyAlgorithmIdentifierExtractor.apply(keyData).getAlgorithm();
        String jcaAlgorithmName = mapToJcaAlgorithmName(keyAlgorithmIdentifier);

        try {
            // The BouncyCastle provider is passed directly on each call, so nothing needs to be
            // registered globally and a new provider instance is created every time.
            KeyFactory keyFactory = KeyFactory.getInstance(jcaAlgorithmName, new BouncyCastleProvider());
            return keyGenerator.generateKey(keyFactory, keySpecFactory.apply(keyData));
        } catch (NoSuchAlgorithmException | InvalidKeySpecException e) {
            // NoSuchAlgorithmException occurs if the provider lacks the mapped name;
            // InvalidKeySpecException occurs if the bytes do not fit that algorithm.
            throw new CryptoTechnicalException(ErrorCode.GENERATE_KEYOJBJECT_ERROR, e);
        }
    }

    private static String mapToJcaAlgorithmName(ASN1ObjectIdentifier keyAlgorithmIdentifier) {
        return EnumSet.allOf(KeyPairType.class).stream()
                .filter(keyPairType -> keyPairType.oid().equals(keyAlgorithmIdentifier))
                // ensure that only one key pair type is mapped to the given algorithm
                .reduce((firstType, secondType) -> {
                    throw new IllegalStateException(
                            String.format("Mehrere Konstanten verweisen auf denselben Algorithmus '%s'.",
                                    keyAlgorithmIdentifier));
                }).map(KeyPairType::jce)
                .orElseThrow(() -> new CryptoTechnicalException(ErrorCode.GENERATE_KEYOJBJECT_ERROR,
                        String.format("Der Algorithmus '%s' wird nicht unterstützt.", keyAlgorithmIdentifier)));
    }

    /**
     * Creates a {@link SecretKey} object.
     *
     * @param encodedKey
     *            der bytestream des SecretKeys
     *
     * @return der {@link SecretKey}
     */
    public static SecretKey toSecretKey(final byte[] encodedKey) {
        // The algorithm is always AES, whatever the key length; SecretKeySpec rejects a null or
        // empty array with IllegalArgumentException.
        return new SecretKeySpec(encodedKey, SecretKeyType.AES.jce());
    }

    /**
     * Erzeugt ein X509 Zertifikat aus dem bytearray.
     *
     * @param encodedCert
     *            Repräsentation des Zertifikats
     *
     * @return Zertifikat
     */
    public static X509Certificate createX509Certificate(byte[] encodedCert) {
        // A null array fails here with NullPointerException before the null check in the stream
        // overload runs.
        InputStream inputStream = new ByteArrayInputStream(encodedCert);
        return createX509Certificate(inputStream);
    }

    /**
     * Erzeugt ein X509 Zertifikat aus einem InputStream.
     *
     * @param inputStream
     *            der InputStream, aus welchem das X509 Zertifikat erzeugt
     *            werden soll, darf nicht null sein
     *
     * @return X509 Zertifikat
     */
    public static X509Certificate createX509Certificate(final InputStream inputStream) {

        // Failing fast gives a clear message instead of an error from inside the factory.
        Objects.requireNonNull(inputStream, "Der InputStream des zu erzeugenden Zertifikats war null.");

        try {
            CertificateFactory certFactory = CertificateFactory.getInstance("X.509", new BouncyCastleProvider());

            // The stream is not closed here; closing it stays with the caller. Only one
            // certificate is read.
            return (X509Certificate) certFactory.generateCertificate(inputStream);

        } catch (CertificateException e) {
            throw new CryptoException("Fehler beim Erzeugen eines X509-Zertifikats aus einem byte[]", e);
        }
    }

    /**
     * Extracts the common name out of a given distinguished name.
     *
     * If multiple CNs are part of the DN then the first one is returned.
     *
     * @param dn
     *            Distinguished name, the subject (of a certificate)
     * @return name or null
     * @throws IllegalArgumentException
     *             if the DN is not LDAP conform
     */
    public static String getCN(final String dn) {
        try {
            LdapName ldapDN = new LdapName(dn);
            // LdapName lists RDNs from right to left, so for "CN=a,CN=b" this loop finds "b"
            // first.
            for (Rdn rdn : ldapDN.getRdns()) {
                if ("CN".equals(rdn.getType())) {
                    // The RDN value is an Object, so String.valueOf converts it.
                    return String.valueOf(rdn.getValue());
                }
            }
            // Reached when no RDN has type CN, including for an empty DN with no RDNs.
            return null;
        } catch (InvalidNameException e) {
            throw new IllegalArgumentException("Not an LDAP conform name", e);
        }
    }

    static String getSubject(X509Certificate x509Certificate) {

        // getName() returns the RFC 2253 form, which getCN can parse.
        return x509Certificate.getSubjectX500Principal().getName();
    }

    /**
     * Generates a key of the given type from the given key specs.
     *
     * @param <S> KeySpec implementation for the specific key (i.e. {@link javax.crypto.spec.DHPrivateKeySpec}).
     * @param <K> Key implementation for the specific key (i.e. {@link java.security.interfaces.DHPrivateKey}).
     */
    private interface KeyGenerator<S extends KeySpec, K extends Key> {

        /**
         * Only InvalidKeySpecException is declared, which lets KeyFactory::generatePrivate and
         * KeyFactory::generatePublic serve as implementations.
         */
        K generateKey(KeyFactory keyFactory, S keySpec) throws InvalidKeySpecException;
    }

}
