/*
 * Builds an ECDH key-agreement recipient record for one EC public key, for the hybrid encryptor's
 * EC path. The constructor registers the security provider before any use, and the later lookup of
 * provider "BC" depends on it. Each call generates a fresh ephemeral key pair, derives a wrapping
 * key with ECDH and a SHA-256 KDF, and wraps the content key with AES-256 key wrap.
 */
package de.pelberel.bescha.lib.crypto.utils.impl;

import de.pelberel.bescha.lib.crypto.cryptodomain.common.SecurityProviderInitializer;
import de.pelberel.bescha.lib.crypto.cryptodomain.common.keypair.KeyPairException;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.PublicKey;
import java.security.cert.CertificateEncodingException;

import org.bouncycastle.cms.CMSAlgorithm;
import org.bouncycastle.cms.jcajce.JceKeyAgreeRecipientInfoGenerator;

public class KeyAgreementRecipientInfoGeneratorFactory {

    private final KeyPairFactory keyPairFactory;

    public KeyAgreementRecipientInfoGeneratorFactory(KeyPairFactory keyPairFactory) {
        this.keyPairFactory = keyPairFactory;
        SecurityProviderInitializer.registerSecurityProvider();
    }

    JceKeyAgreeRecipientInfoGenerator createKeyAgreementRecipientInfoGenerator(final PublicKey publicKey,
        final String keyDescription) {
        // Rechecked here because this method is reachable within the package without the caller's
        // EC test, and the curve lookup below needs an EC key.
        if (!keyPairFactory.isEcKey(publicKey)) {
            throw new IllegalArgumentException("Das angegebene Zertifikat ist kein EC Zertifikat.");
        }

        try {
            // Both parties must be on one curve for ECDH, so the ephemeral pair copies the
            // recipient key's curve; a new pair is made per call.
            KeyPair ephemeralKeyPair = keyPairFactory.createEcKeyPairByPublicKeyCurve(publicKey);
            JceKeyAgreeRecipientInfoGenerator jceKeyAgreeRecipientInfoGenerator =
                new JceKeyAgreeRecipientInfoGenerator(CMSAlgorithm.ECDH_SHA256KDF, ephemeralKeyPair.getPrivate(), ephemeralKeyPair.getPublic(), CMSAlgorithm.AES256_WRAP);
            JceKeyAgreeRecipientInfoGenerator recipientInfoGenerator = jceKeyAgreeRecipientInfoGenerator.setProvider("BC");
            // The UTF-8 bytes of keyDescription identify the recipient. addRecipient may throw
            // CertificateEncodingException, which is wrapped below together with KeyPairException.
            return recipientInfoGenerator.addRecipient(keyDescription.getBytes(StandardCharsets.UTF_8), publicKey)
                .setUserKeyingMaterial(null);
        } catch (KeyPairException | CertificateEncodingException e) {
            throw new IllegalStateException("Fehler beim Erzeugen des JceKeyAgreeRecipientInfoGenerators.", e);
        }
    }
}
