/*
 * Encrypts data into CMS structures with Bouncy Castle: public keys and certificates produce
 * enveloped data, AES keys produce encrypted data. For asymmetric recipients, the key's JCA
 * algorithm name selects a RecipientInfoGeneratorFactory, and the streaming encrypt opens an
 * AES-256-CBC enveloped-data stream over the target with that recipient. The byte-array variants
 * run the same stream into a memory buffer and close it before reading the result. The injected
 * provider reaches only the recipient generators, not the content or AES encryptors.
 */
package de.pelberel.bescha.lib.crypto.utils.impl;

import de.pelberel.bescha.lib.crypto.utils.api.Encryptor;
import de.pelberel.bescha.lib.crypto.utils.impl.recipient.EcKeyAgreeRecipientInfoGeneratorFactory;
import de.pelberel.bescha.lib.crypto.utils.impl.recipient.RecipientInfoGeneratorFactory;
import de.pelberel.bescha.lib.crypto.utils.impl.recipient.RsaKeyTransRecipientInfoGeneratorFactory;
import de.pelberel.bescha.lib.crypto.utils.impl.symmetric.AesOutputEncryptor;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.security.Provider;
import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.Map;

import javax.crypto.SecretKey;

import lombok.RequiredArgsConstructor;

import org.bouncycastle.cms.CMSAlgorithm;
import org.bouncycastle.cms.CMSEncryptedData;
import org.bouncycastle.cms.CMSEncryptedDataGenerator;
import org.bouncycastle.cms.CMSEnvelopedDataStreamGenerator;
import org.bouncycastle.cms.CMSException;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.RecipientInfoGenerator;
import org.bouncycastle.cms.bc.BcCMSContentEncryptorBuilder;
import org.bouncycastle.operator.OutputEncryptor;

/**
 * {@link Encryptor} using Bouncy Castle to encrypt data with public keys, certificates or AES keys
 */
@RequiredArgsConstructor
public class EncryptorImpl implements Encryptor {

    /**
     * Lookup is an exact, case-sensitive match on PublicKey.getAlgorithm(). "EC" selects key
     * agreement and "RSA" selects key transport; any other name, such as "DSA", throws in
     * findRecipientInfoGeneratorFactoryForAlgorithm. All instances share these factories.
     */
    private static final Map<String, RecipientInfoGeneratorFactory> JCA_ALGORITHM_RECIPIENT_INFO_FACTORIES = Map.of("EC", new EcKeyAgreeRecipientInfoGeneratorFactory(),
                                                                                                                    "RSA", new RsaKeyTransRecipientInfoGeneratorFactory());

    /**
     * Set through the Lombok-generated constructor and used only when building recipient info
     * generators.
     */
    private final Provider jcaProvider;

    /**
     * Returns an open stream that encrypts each write into target. The caller must close it, or
     * the enveloped structure stays incomplete.
     */
    @Override
    public OutputStream encrypt(OutputStream target, PublicKey publicKey) {
        RecipientInfoGenerator recipientInfoGenerator = findRecipientInfoGeneratorFactoryForAlgorithm(publicKey).create(jcaProvider, publicKey);
        return encrypt(target, recipientInfoGenerator);
    }

    @Override
    public byte[] encrypt(byte[] plainData, PublicKey publicKey) {
        RecipientInfoGenerator recipientInfoGenerator = findRecipientInfoGeneratorFactoryForAlgorithm(publicKey).create(jcaProvider, publicKey);
        return encrypt(plainData, recipientInfoGenerator);
    }

    @Override
    public byte[] encrypt(byte[] plainData, X509Certificate certificate) {
        // The certificate's key selects the factory, but the whole certificate is passed on, so
        // the recipient is identified from the certificate rather than by a key identifier.
        RecipientInfoGenerator recipientInfoGenerator = findRecipientInfoGeneratorFactoryForAlgorithm(certificate.getPublicKey())
            .create(jcaProvider, certificate);
        return encrypt(plainData, recipientInfoGenerator);
    }

    private RecipientInfoGeneratorFactory findRecipientInfoGeneratorFactoryForAlgorithm(PublicKey publicKey) {
        String jcaAlgorithmName = publicKey.getAlgorithm();
        RecipientInfoGeneratorFactory recipientInfoGeneratorFactory = JCA_ALGORITHM_RECIPIENT_INFO_FACTORIES.get(jcaAlgorithmName);
        if (recipientInfoGeneratorFactory == null) {
            throw new IllegalArgumentException("%s Schlüssel werden nicht unterstützt".formatted(jcaAlgorithmName));
        }

        return recipientInfoGeneratorFactory;
    }

    @Override
    public byte[] encrypt(byte[] plainData, SecretKey symmetricKey) {
        // The comparison ignores case, so "aes" and "AES" both pass; any other algorithm fails
        // before any CMS work starts.
        if (!"AES".equalsIgnoreCase(symmetricKey.getAlgorithm())) {
            throw new IllegalArgumentException("Es werden nur AES Schlüssel unterstützt");
        }
        try {
            CMSEncryptedDataGenerator encryptedDataGenerator = new CMSEncryptedDataGenerator();
            // No recipient infos are added here: the receiver must already hold symmetricKey,
            // which AesOutputEncryptor applies to the content.
            CMSEncryptedData cmsEncryptedData = encryptedDataGenerator.generate(new CMSProcessableByteArray(plainData), new AesOutputEncryptor(symmetricKey));
            // Takes the ContentInfo apart and encodes only its inner content, so the returned
            // bytes are the EncryptedData without the outer ContentInfo wrapper.
            return cmsEncryptedData.toASN1Structure().getContent().toASN1Primitive().getEncoded();
        } catch (CMSException | IOException e) {
            throw new IllegalStateException("Es ist ein Fehler bei der Verschlüsselung der Daten aufgetreten", e);
        }
    }

    /**
     * Runs the streaming path into a ByteArrayOutputStream. An empty plainData still yields a
     * complete envelope with its recipient info.
     */
    private byte[] encrypt(byte[] plainData, RecipientInfoGenerator recipientInfoGenerator) {
        var targetStream = new ByteArrayOutputStream();
        // Try-with-resources closes the cipher stream before toByteArray runs. Closing writes the
        // final cipher block and ends the structure, so reading earlier would give truncated
        // output.
        try (OutputStream cipherStream = encrypt(targetStream, recipientInfoGenerator)) {
            cipherStream.write(plainData);
        } catch (IOException e) {
            throw new IllegalStateException("Fehler beim Verschlüsseln der Daten", e);
        }

        return targetStream.toByteArray();
    }

    /**
     * Each call builds a new AES-256-CBC content encryptor with a fresh random content key, which
     * the single recipient generator then wraps for its recipient.
     */
    private OutputStream encrypt(OutputStream target, RecipientInfoGenerator recipientInfoGenerator) {
        try {
            BcCMSContentEncryptorBuilder encryptorBuilder = new BcCMSContentEncryptorBuilder(CMSAlgorithm.AES256_CBC);
            OutputEncryptor outputEncryptor = encryptorBuilder.build();

            CMSEnvelopedDataStreamGenerator envelopedDataStreamGenerator = new CMSEnvelopedDataStreamGenerator();
            envelopedDataStreamGenerator.addRecipientInfoGenerator(recipientInfoGenerator);
            // Open writes the envelope header to target and returns the stream that carries the
            // encrypted content into it.
            return envelopedDataStreamGenerator.open(target, outputEncryptor);
        } catch (CMSException | IOException e) {
            throw new IllegalStateException("Bei dem Erzeugen des Encryptors für die Verschlüsselung ist ein Fehler aufgetreten.", e);
        }
    }
}
