/*
 * Turns DER encoded public keys (SubjectPublicKeyInfo) and private keys (PKCS#8 PrivateKeyInfo)
 * into JCA key objects using the configured provider. Both public methods feed one generic routine
 * with three functions: one reads the algorithm identifier from the encoding, one wraps the bytes
 * in the matching KeySpec, and one asks the KeyFactory for the key. The algorithm identifier is
 * mapped to a JCA name before any KeyFactory is requested, so only RSA and EC keys get through.
 */
package de.pelberel.bescha.lib.crypto.utils.impl;

import de.pelberel.bescha.lib.crypto.utils.api.AsymmetricKeyConverter;

import java.security.Key;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Map;
import java.util.function.Function;

import lombok.AllArgsConstructor;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.asn1.x9.X9ObjectIdentifiers;

/**
 * Asymmetrischer Schlüssel Konvertierer konvertiert nur die im {@code SUPPORTED_KEY_ALGORITHMS}
 * definierten Schlüsselalgorithmen. Der Converter nutzt die {@link KeyFactory}, um Schlüssel in ein Java-Objekt
 * umzuwandeln.
 */
@AllArgsConstructor
public class AsymmetricKeyConverterImpl implements AsymmetricKeyConverter {
    /**
     * Keyed by the algorithm OID read from the encoding; an OID missing here is rejected before
     * any KeyFactory is requested.
     */
    private static final Map<ASN1ObjectIdentifier, String> SUPPORTED_KEY_ALGORITHMS = Map.of(
            PKCSObjectIdentifiers.rsaEncryption, "RSA",
            X9ObjectIdentifiers.id_ecPublicKey, "EC");
    /**
     * Every KeyFactory is requested from this provider, not from the default provider list.
     */
    private final Provider jcaProvider;

    @Override
    public PublicKey convertToPublicKey(byte[] x509SubjectPublicKeyInfo) {
        return createJcaKeyObject(
                x509SubjectPublicKeyInfo,
                key -> SubjectPublicKeyInfo.getInstance(key).getAlgorithm(),
                X509EncodedKeySpec::new,
                KeyFactory::generatePublic);
    }

    @Override
    public PrivateKey convertToPrivateKey(byte[] pkcs8PrivateKeyInfo) {
        return createJcaKeyObject(
                pkcs8PrivateKeyInfo,
                key -> PrivateKeyInfo.getInstance(key).getPrivateKeyAlgorithm(),
                PKCS8EncodedKeySpec::new,
                KeyFactory::generatePrivate);
    }

    private <S extends KeySpec, K extends Key> K createJcaKeyObject(
            byte[] encodedKey,
            Function<byte[], AlgorithmIdentifier> keyAlgorithmIdentifierExtractor,
            Function<byte[], S> keySpecFactory,
            AsymmetricKeyConverterImpl.KeyGenerator<S, K> keyGenerator) {
        ASN1ObjectIdentifier keyAlgorithmIdentifier;
        try {
            // Any parsing failure, including malformed DER, is reported as
            // IllegalArgumentException, so callers see one exception type for bad input.
            keyAlgorithmIdentifier = keyAlgorithmIdentifierExtractor.apply(encodedKey).getAlgorithm();
        } catch (Exception e) {
            throw new IllegalArgumentException("Der Schl\u00fcssel ist nicht im erwarteten Format", e);
        }
        // Throws IllegalArgumentException for OIDs outside the supported map.
        String jcaAlgorithmName = mapToJcaAlgorithmName(keyAlgorithmIdentifier);

        try {
            // The complete encoded bytes go into the KeySpec, because X509EncodedKeySpec and
            // PKCS8EncodedKeySpec expect the whole structure, not just the key part.
            var keyFactory = KeyFactory.getInstance(jcaAlgorithmName, jcaProvider);
            return keyGenerator.generateKey(keyFactory, keySpecFactory.apply(encodedKey));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalArgumentException(
                    "Der Algorithmus '%s' wird vom JCA Provider nicht unterst\u00fctzt.".formatted(jcaAlgorithmName),
                    e);
        } catch (InvalidKeySpecException e) {
            // Reached when the encoding parsed and named a supported algorithm but the KeyFactory
            // still rejected the key.
            throw new IllegalStateException("Unerwarteter Fehler beim Konvertieren des Schl\u00fcssels", e);
        }
    }

    /**
     * Returns the JCA name, for example "RSA" for the rsaEncryption OID.
     */
    private String mapToJcaAlgorithmName(ASN1ObjectIdentifier keyAlgorithmIdentifier) {
        var jcaAlgorithName = SUPPORTED_KEY_ALGORITHMS.get(keyAlgorithmIdentifier);
        if (jcaAlgorithName == null) {
            throw new IllegalArgumentException(
                    "Der im kodierten Schl\u00fcssel hinterlegte Algorithmus mit der OID '%s' wird nicht unterst\u00fctzt"
                            .formatted(keyAlgorithmIdentifier.getId()));
        }
        return jcaAlgorithName;
    }

    /**
     * Der KeyGenerator generiert den {@link PublicKey} bzw. {@link PrivateKey} Schlüssel, welcher in der
     * {@link AsymmetricKeyConverterImpl} final zurückgegeben wird.
     *
     * @param <S> der Java {@link KeySpec} Typ
     * @param <K> der Java {@link Key} Typ
     */
    private interface KeyGenerator<S extends KeySpec, K extends Key> {
        /**
         * Lets generatePublic and generatePrivate be passed as method references even though they
         * throw the checked InvalidKeySpecException, which a Function cannot throw.
         */
        K generateKey(KeyFactory keyFactory, S keySpec) throws InvalidKeySpecException;
    }
}
