/*
 * Wraps a caller's output stream in a Bouncy Castle CMS enveloped-data stream, so content written
 * to it is encrypted under a content key that is itself protected for one recipient public key.
 * encryptHybrid first builds the recipient record from the key type: EC keys use key agreement and
 * RSA keys use key transport. It then picks AES-256-GCM authenticated enveloping or AES-256-CBC
 * plain enveloping. Callers must close the returned stream so the generator writes the trailing
 * CMS structures.
 */
package de.pelberel.bescha.lib.crypto.utils.impl;

import de.pelberel.bescha.lib.crypto.utils.api.HybridEncryptor;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.PublicKey;
import java.util.ArrayList;
import java.util.List;

import org.bouncycastle.cms.CMSAlgorithm;
import org.bouncycastle.cms.CMSAuthEnvelopedDataStreamGenerator;
import org.bouncycastle.cms.CMSEnvelopedDataStreamGenerator;
import org.bouncycastle.cms.CMSException;
import org.bouncycastle.cms.RecipientInfoGenerator;
import org.bouncycastle.cms.bc.BcCMSContentEncryptorBuilder;
import org.bouncycastle.cms.jcajce.JceKeyTransRecipientInfoGenerator;
import org.bouncycastle.operator.OutputAEADEncryptor;
import org.bouncycastle.operator.OutputEncryptor;

public class HybridEncryptorImpl implements HybridEncryptor {

    /**
     * Read once, when the instance is built, from the system property crypto.authenticated; true
     * only if the property equals "true" ignoring case, so an unset property selects CBC.
     */
    private final boolean authenticated = Boolean.getBoolean("crypto.authenticated");

    @Override
    public OutputStream encryptHybrid(OutputStream baseOutputStream,
        PublicKey publicKey,
        String keyDescription) {
        try {
            List<RecipientInfoGenerator> recipientInfoGenerators =
                createRecipientInfoGenerator(publicKey, keyDescription);
            return authenticated ?
                getAuthenticatedEncryptedOutputstream(baseOutputStream, recipientInfoGenerators) :
                getEncryptedOutputstream(baseOutputStream, recipientInfoGenerators);
        } catch (CMSException | IOException e) {
            // Checked CMS and I/O failures are rethrown unchecked, while the
            // IllegalArgumentException for unsupported key types passes through unwrapped.
            throw new IllegalStateException(
                "Bei dem Erzeugen des Encryptors für die hybride Verschlüsselung ist ein Fehler " +
                "aufgetreten.", e);
        }
    }

    private OutputStream getEncryptedOutputstream(OutputStream target,
        List<RecipientInfoGenerator> recipientInfoGenerators) throws CMSException, IOException {
        BcCMSContentEncryptorBuilder encryptorBuilder =
            new BcCMSContentEncryptorBuilder(CMSAlgorithm.AES256_CBC);
        // Each build() generates a new random AES-256 content key, so every returned stream has
        // its own key.
        OutputEncryptor outputEncryptor = encryptorBuilder.build();
        CMSEnvelopedDataStreamGenerator envelopedDataStreamGenerator =
            new CMSEnvelopedDataStreamGenerator();
        for (RecipientInfoGenerator recipientInfoGenerator : recipientInfoGenerators) {
            envelopedDataStreamGenerator.addRecipientInfoGenerator(recipientInfoGenerator);
        }
        // The returned stream encrypts whatever is written to it into target, and the CMS
        // structure is completed only on close.
        return envelopedDataStreamGenerator.open(target, outputEncryptor);
    }

    private OutputStream getAuthenticatedEncryptedOutputstream(OutputStream target,
        List<RecipientInfoGenerator> recipientInfoGenerators) throws CMSException, IOException {
        BcCMSContentEncryptorBuilder encryptorBuilder =
            new BcCMSContentEncryptorBuilder(CMSAlgorithm.AES256_GCM);
        // The cast relies on the GCM builder producing an AEAD encryptor, which the authenticated
        // generator needs to emit the authentication tag.
        OutputAEADEncryptor outputEncryptor = (OutputAEADEncryptor) encryptorBuilder.build();
        CMSAuthEnvelopedDataStreamGenerator envelopedDataStreamGenerator =
            new CMSAuthEnvelopedDataStreamGenerator();
        for (RecipientInfoGenerator recipientInfoGenerator : recipientInfoGenerators) {
            envelopedDataStreamGenerator.addRecipientInfoGenerator(recipientInfoGenerator);
        }
        return envelopedDataStreamGenerator.open(target, outputEncryptor);
    }

    /**
     * Always yields exactly one generator. EC is checked first, so keys with algorithm EC or ECDSA
     * never reach the RSA test. isEcKey throws on an empty algorithm name before RSA is
     * considered, and any other algorithm is rejected.
     */
    private List<RecipientInfoGenerator> createRecipientInfoGenerator(final PublicKey publicKey,
        final String keyDescription) {
        List<RecipientInfoGenerator> recipientInfoGenerators = new ArrayList<>();
        final KeyPairFactory keyPairFactory = new KeyPairFactory();
        if (keyPairFactory.isEcKey(publicKey)) {
            KeyAgreementRecipientInfoGeneratorFactory keyAgreementRecipientInfoGeneratorFactory =
                new KeyAgreementRecipientInfoGeneratorFactory(keyPairFactory);
            recipientInfoGenerators.add(keyAgreementRecipientInfoGeneratorFactory
                .createKeyAgreementRecipientInfoGenerator(publicKey, keyDescription));
        } else if (keyPairFactory.isRsaKey(publicKey)) {
            // keyDescription's UTF-8 bytes become the recipient identifier in the key-transport
            // record; a null keyDescription fails here.
            recipientInfoGenerators.add(new JceKeyTransRecipientInfoGenerator(
                keyDescription.getBytes(StandardCharsets.UTF_8), publicKey));
        } else {
            throw new IllegalArgumentException(
                "Das übergebene Zertifikat ist weder vom Typ RSA noch EC.");
        }
        return recipientInfoGenerators;
    }
}
