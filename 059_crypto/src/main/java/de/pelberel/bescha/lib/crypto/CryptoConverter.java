/*
 * Static helpers that turn encoded bytes into JCA objects (private, public and AES secret keys,
 * X.509 certificates), read the CN from a distinguished name and format certificate details as
 * text. For asymmetric keys, the algorithm OID is read from the ASN.1 key structure and mapped to
 * a JCA name through the KeyPairType constants. A KeyFactory backed by a fresh BouncyCastle
 * provider then builds the key from a PKCS#8 or X.509 key spec. The static initializer calls
 * SecurityProviderInitializer when the class loads, before any helper runs.
 */
package de.pelberel.bescha.lib.crypto;

import de.pelberel.bescha.lib.crypto.cryptodomain.common.SecurityProviderInitializer;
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

public class CryptoConverter {

    static { SecurityProviderInitializer.registerSecurityProvider(); }

    /**
     * Expects a PKCS#8 PrivateKeyInfo structure. CryptoTechnicalException must be unchecked,
     * because it escapes without a throws clause, for example when the OID is not a known
     * KeyPairType.
     */
    public static PrivateKey toPrivateKey(byte[] encodedKey){
        return createJcaKeyObject(encodedKey,
                key -> PrivateKeyInfo.getInstance(key).getPrivateKeyAlgorithm(),
                PKCS8EncodedKeySpec::new,
                KeyFactory::generatePrivate);
    }

    /**
     * Expects an X.509 SubjectPublicKeyInfo structure; the flow matches toPrivateKey, only the
     * parser and the spec differ.
     */
    public static PublicKey toPublicKey(byte[] encodedKey) throws CryptoTechnicalException {
        return createJcaKeyObject(encodedKey,
                key -> SubjectPublicKeyInfo.getInstance(key).getAlgorithm(),
                X509EncodedKeySpec::new,
                KeyFactory::generatePublic);
    }

    /**
     * @param encodedKey ASN1-kodierter Schlüssel
     * @param keyAlgorithmIdentifierExtractor liest den Algorithmus aus dem {@code encodedKey} heraus
     * @param keySpecFactory erzeugt Spezifikation des {@code encodedKey}
     * @param keyGenerator erzeugt eigentliches Schlüsselobjekt aus Spezifikation
     * @param <S> Der Typ der Spezifikation des Schlüssels
     * @param <K> Der Typ des eigentlichen Schlüssels
     * */
    private static <S extends KeySpec, K extends Key> K createJcaKeyObject(byte[] encodedKey,
                                                                           Function<byte[], AlgorithmIdentifier> keyAlgorithmIdentifierExtractor,
                                                                           Function<byte[], S> keySpecFactory,
                                                                           KeyGenerator<S, K> keyGenerator) {
        // The bytes are parsed here only to learn the algorithm; the KeyFactory decodes them a
        // second time from the spec.
        ASN1ObjectIdentifier keyAlgorithmIdentifier = keyAlgorithmIdentifierExtractor
                .apply(encodedKey)
                .getAlgorithm();
        // An unsupported OID fails here, so no KeyFactory is ever requested for it.
        String jcaAlgorithmName = mapToJcaAlgorithmName(keyAlgorithmIdentifier);

        try {
            // Passing the provider object explicitly makes the lookup use BouncyCastle regardless
            // of the order of installed providers.
            KeyFactory keyFactory = KeyFactory.getInstance(jcaAlgorithmName, new BouncyCastleProvider());
            return keyGenerator.generateKey(keyFactory, keySpecFactory.apply(encodedKey));
        }
        catch (NoSuchAlgorithmException | InvalidKeySpecException e) {
            // Both an unknown JCA name and key bytes the factory rejects end up under the same
            // error code.
            throw new CryptoTechnicalException(ErrorCode.GENERATE_KEYOJBJECT_ERROR, e);
        }
    }

    /**
     * Each KeyPairType whose oid equals the given OID survives the filter. The reduce lambda runs
     * only when a second match exists, so a duplicate mapping raises IllegalStateException instead
     * of silently taking one. With zero matches the Optional is empty and a
     * CryptoTechnicalException is thrown; with exactly one, its jce name is returned.
     */
    private static String mapToJcaAlgorithmName(ASN1ObjectIdentifier keyAlgorithmIdentifier){
        return EnumSet.allOf(KeyPairType.class).stream()
                .filter(keyPairType -> keyPairType.oid().equals(keyAlgorithmIdentifier))
                .reduce((firstType, secondType) -> {
                    throw new IllegalStateException(String.format("Mehrere Konstanten verweisen auf denselben Algorithmus '%s'.",
                            keyAlgorithmIdentifier));
                })
                .map(KeyPairType::jce)
                .orElseThrow(() -> new CryptoTechnicalException(ErrorCode.GENERATE_KEYOJBJECT_ERROR,
                        String.format("Der Algorithmus '%s' wird nicht unterst\u00fctzt.", keyAlgorithmIdentifier)));
    }

    /**
     * The bytes are wrapped as they are with the AES algorithm name, and no length check is made
     * here.
     */
    public static SecretKey toSecretKey(final byte[] encodedKey) {
        return new SecretKeySpec(encodedKey, SecretKeyType.AES.jce());
    }

    /**
     * Wraps the array in a stream and defers to the stream overload.
     */
    public static X509Certificate createX509Certificate(byte[] encodedCert) {
        InputStream inputStream = new ByteArrayInputStream(encodedCert);
        return createX509Certificate(inputStream);
    }

    /**
     * The caller keeps ownership of the stream, which is read for a single certificate and not
     * closed here.
     */
    public static X509Certificate createX509Certificate(final InputStream inputStream) {
        Objects.requireNonNull(inputStream, "Der InputStream des zu erzeugenden Zertifikats war null.");

        try {
            CertificateFactory certFactory = CertificateFactory.getInstance("X.509", new BouncyCastleProvider());
            return (X509Certificate) certFactory.generateCertificate(inputStream);
        } catch (CertificateException e) {
            throw new CryptoException("Fehler beim Erzeugen eines X509-Zertifikats aus einem byte[]", e);
        }
    }

    /**
     * LdapName.getRdns lists RDNs from right to left, so for "CN=a,OU=b,CN=c" the result is "c".
     * The type match is case-sensitive, so "cn=a" is not found. If no CN RDN is present, null is
     * returned.
     */
    public static String getCN (final String dn) {

        try {
            LdapName ldapDN = new LdapName(dn);

            for(Rdn rdn : ldapDN.getRdns())
                if("CN".equals(rdn.getType())) return String.valueOf(rdn.getValue());
        } catch (InvalidNameException e) {
            // A syntactically invalid DN is reported as an argument error rather than a crypto
            // error.
            throw new IllegalArgumentException("Not an LDAP conform name", e);
        }

        return null;
    }

    /**
     * Single-line form, while the exception variant below puts each field on its own line and adds
     * the OCSP URL.
     */
    public static String getCertificateDetails(X509Certificate certificate, String certificateCheckResult) {
        return " Subject: '" + getSubject(certificate) + "', Serial in Hex: '" + getSerialNumberInHex(certificate) + "', Issuer: '" + getIssuerName(certificate) + "' Status: " + certificateCheckResult;
    }

    public static String getCertificateDetailsForExceptionMessage(X509Certificate certificate, String certificateCheckResult, String ocspUrl) {
        return "Subject: '" + getSubject(certificate) + "', \nSerial in Hex: '" + getSerialNumberInHex(certificate) + "', \nIssuer: '" + getIssuerName(certificate) + "' \nStatus: " + certificateCheckResult + ", \nOcsp-Url: '" + ocspUrl + "'";
    }

    private static String getIssuerName(X509Certificate x509Certificate) {
        return x509Certificate.getIssuerX500Principal().getName();
    }

    /**
     * BigInteger.toString(16) gives lowercase hex without leading zeros, so a serial of 255 prints
     * as "ff".
     */
    private static String getSerialNumberInHex(X509Certificate x509Certificate) {
        return x509Certificate.getSerialNumber().toString(16);
    }

    /**
     * Package-private, unlike the other name helpers; getName returns the subject in RFC 2253
     * form.
     */
    static String getSubject(X509Certificate x509Certificate) {
        return x509Certificate.getSubjectX500Principal().getName();
    }

    /**
     * Needed because KeyFactory.generatePrivate and generatePublic throw the checked
     * InvalidKeySpecException, which a java.util.function interface could not declare. Both method
     * references therefore fit this type.
     */
    private static interface KeyGenerator<S extends KeySpec, K extends Key> {
        K generateKey(KeyFactory keyFactory, S keySpec) throws InvalidKeySpecException;
    }
}
