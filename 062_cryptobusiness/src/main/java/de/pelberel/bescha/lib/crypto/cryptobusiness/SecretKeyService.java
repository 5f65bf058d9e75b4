/*
 * Generates random symmetric keys. generateSecretKey first checks the requested size against the
 * sizes the key type allows. It then builds a KeyGenerator for the type's JCE name from the "BC"
 * provider, seeded by a SHA1PRNG SecureRandom. Every checked security failure becomes a
 * SecretKeyException, and the class keeps no state between calls.
 */
package de.pelberel.bescha.lib.crypto.cryptobusiness;

import de.pelberel.bescha.lib.crypto.cryptodomain.common.secretkey.SecretKeyException;
import de.pelberel.bescha.lib.crypto.cryptodomain.common.secretkey.SecretKeyType;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Objects;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public class SecretKeyService {

    private static final String DEFAULTS_SECURE_RANDOM_GENERATOR = "SHA1PRNG";

    /**
     * Generiert einen Schluessel vom uebergebenen Typ mit der uebergebenen Lange.
     *
     * @param secretKeyType
     *            Der Typ des zu generierenden Schluessels.
     * @param keySize
     *            Die Laenge des zu generierenden Schluessels.
     * @return Der zufaellig erzeugte Schluessel.
     * @throws SecretKeyException
     *             falls der Schluessel nicht erzeugt werden konnte.
     */
    public SecretKey generateSecretKey(final SecretKeyType secretKeyType, final int keySize)
            throws SecretKeyException {
        // A null type fails here with NullPointerException, not with SecretKeyException.
        Objects.requireNonNull(secretKeyType, "Der SecretKeyType darf nicht leer sein.");
        // Sizes are checked before any provider lookup, so an unsupported size is reported as a
        // SecretKeyException that names both the type and the size.
        if (!secretKeyType.possibleKeySizes().contains(keySize)) {
            throw new SecretKeyException(
                    String.format("Bei dem SecretKeyType '%s' ist eine KeySize von '%s' unzulaessig.", secretKeyType,
                            keySize));
        }

        try {
            // Naming the "BC" provider requires it to be registered. If it is not, the
            // NoSuchProviderException is a GeneralSecurityException and is wrapped below.
            final KeyGenerator keyGenerator = KeyGenerator.getInstance(secretKeyType.jce(), "BC");
            keyGenerator.init(keySize, SecureRandom.getInstance(DEFAULTS_SECURE_RANDOM_GENERATOR));
            return keyGenerator.generateKey();
        } catch (final GeneralSecurityException ex) {
            throw new SecretKeyException("Symmetrischer Schluessel konnte nicht erzeugt werden.", ex);
        }
    }
}
