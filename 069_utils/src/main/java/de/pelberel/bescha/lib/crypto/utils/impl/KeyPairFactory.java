package de.pelberel.bescha.lib.crypto.utils.impl;

import de.pelberel.bescha.lib.crypto.cryptobusiness.ellipticcurve.EllipticCurveNameService;
import de.pelberel.bescha.lib.crypto.cryptodomain.common.SecurityProviderInitializer;
import de.pelberel.bescha.lib.crypto.cryptodomain.common.keypair.KeyPairException;
import de.pelberel.bescha.lib.crypto.cryptodomain.common.keypair.KeyPairType;

import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.ECGenParameterSpec;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class KeyPairFactory {

    private static final String SECURE_RANDOM_ALGORITHM = "SHA1PRNG";
    /**
     * Matching is exact and case-sensitive. Both names are accepted because providers label EC
     * public keys either way.
     */
    private static final List<String> ECC_ALGORITHMS =
        Arrays.asList(KeyPairType.EC.jce(), "ECDSA");

    private final EllipticCurveNameService ellipticCurveNameService;

    /**
     * Registers the provider first, because key pair generation below requests "BC" by name.
     */
    public KeyPairFactory() {
        SecurityProviderInitializer.registerSecurityProvider();
        this.ellipticCurveNameService = new EllipticCurveNameService();
    }

    /**
     * Extrahiert die (EC)-Kurve des Schlüssels und erzeugt ein Schlüsselpaar mit derselben Kurve
     *
     * @throws IllegalArgumentException
     *     Wenn es sich nicht um ein EC Zertifikat handelt.
     */
    KeyPair createEcKeyPairByPublicKeyCurve(final PublicKey publicKey) throws KeyPairException {
        if (!isEcKey(publicKey)) {
            throw new IllegalArgumentException(
                "Das Zertifikat, aus dem die EC-Kurve extrahiert werden soll, ist kein EC-Zertifikat.");
        }
        // The curve name from the service must be one the provider knows, otherwise generation
        // fails with IllegalStateException.
        return createEcKeyPairByCertificateCurve(
            new ECGenParameterSpec(ellipticCurveNameService.getCurveName(publicKey)));
    }

    /**
     * Bestimmt auf Basis des Algorithmus des Schlüssel, ob es sich um einen EC-Schlüssel handelt.
     *
     * @param publicKey
     *     Der Schlüssel, für den der Algorithmus bestimmt werden soll.
     * @return true, wenn der Algorithmus KeyPairType.EC oder ECDSA ist; false, wenn nicht.
     */
    boolean isEcKey(Key publicKey) {
        String algorithm = publicKey.getAlgorithm();
        // An empty or null algorithm fails here instead of returning false.
        if (StringUtils.isEmpty(algorithm)) {
            throw new IllegalArgumentException("Der Algorithmus des Schlüssels ist leer.");
        }
        return ECC_ALGORITHMS.contains(algorithm);
    }

    /**
     * Bestimmt auf Basis des Algorithmus des Schlüssel, ob es sich um einen RSA-Schlüssel handelt.
     *
     * @param publicKey
     *     Der Schlüssel, für den der Algorithmus bestimmt werden soll.
     * @return true, wenn der Algorithmus KeyPairType.RSA ist; false, wenn nicht.
     */
    boolean isRsaKey(Key publicKey) {
        // Matching ignores case, unlike isEcKey.
        return publicKey.getAlgorithm().equalsIgnoreCase(KeyPairType.RSA.jce());
    }

    private KeyPair createEcKeyPairByCertificateCurve(final AlgorithmParameterSpec ecGenParameterSpec) {
        try {
            KeyPairGenerator keyPairGen = KeyPairGenerator.getInstance(KeyPairType.EC.jce(), "BC");
            // Creates a new SecureRandom for each key pair.
            keyPairGen.initialize(ecGenParameterSpec, SecureRandom.getInstance(SECURE_RANDOM_ALGORITHM));
            return keyPairGen.generateKeyPair();
        } catch (GeneralSecurityException ex) {
            // Unknown provider, algorithm or curve name all end up here as an unchecked exception.
            throw new IllegalStateException("Es konnte keine EC-Schlüsselpaar erzeugt werden.", ex);
        }
    }
}
