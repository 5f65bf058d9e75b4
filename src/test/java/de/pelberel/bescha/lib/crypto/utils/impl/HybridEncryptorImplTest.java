/*
 * Checks that HybridEncryptorImpl writes CMS data that Bouncy Castle's own parsers open again with
 * the matching private key. RSA keys are found as a key-transport recipient and EC keys as a
 * key-agreement recipient, both under the UTF-8 bytes of the key description. Without the
 * crypto.authenticated property the content is AES-256-CBC enveloped data. With that property set
 * while the encryptor is built, it is AES-256-GCM authenticated enveloped data. A DSA key is
 * refused before anything reaches the target stream.
 */
package de.pelberel.bescha.lib.crypto.utils.impl;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatIllegalArgumentException;

import de.pelberel.bescha.lib.crypto.cryptobusiness.KeyPairService;
import de.pelberel.bescha.lib.crypto.cryptodomain.common.SecurityProviderInitializer;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Random;

import org.bouncycastle.cms.CMSAlgorithm;
import org.bouncycastle.cms.CMSAuthEnvelopedData;
import org.bouncycastle.cms.CMSEnvelopedDataParser;
import org.bouncycastle.cms.KeyAgreeRecipientId;
import org.bouncycastle.cms.KeyTransRecipientId;
import org.bouncycastle.cms.Recipient;
import org.bouncycastle.cms.RecipientId;
import org.bouncycastle.cms.RecipientInformation;
import org.bouncycastle.cms.jcajce.JceKeyAgreeEnvelopedRecipient;
import org.bouncycastle.cms.jcajce.JceKeyTransAuthEnvelopedRecipient;
import org.bouncycastle.cms.jcajce.JceKeyTransEnvelopedRecipient;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class HybridEncryptorImplTest {

    private static final String KEY_DESCRIPTION = "Verfahren 4711 Schlüssel";
    /**
     * The "ü" takes two bytes in UTF-8, so the recipient lookups below succeed only if the
     * encryptor encodes the description in exactly this way.
     */
    private static final byte[] KEY_ID = KEY_DESCRIPTION.getBytes(StandardCharsets.UTF_8);

    private final KeyPairService keyPairService = new KeyPairService();

    @BeforeAll
    static void registerProvider() {
        // Every recipient below asks for the "BC" provider, so it must be registered once before
        // any test runs; JUnit requires a BeforeAll method to be static in the default per-method
        // lifecycle.
        SecurityProviderInitializer.registerSecurityProvider();
    }

    @Test
    void submissionEncryptedForRsaKeyDecryptsWithPrivateKey() throws Exception {
        KeyPair keyPair = keyPairService.createRsaKeyPair();
        // A KeyTransRecipientId built from a byte array matches by subject key identifier, which
        // here is the encoded key description.
        assertDecryptsToSameBytes(keyPair, new KeyTransRecipientId(KEY_ID),
            new JceKeyTransEnvelopedRecipient(keyPair.getPrivate()).setProvider("BC"));
    }

    @Test
    void submissionEncryptedForEcKeyDecryptsWithPrivateKey() throws Exception {
        KeyPair keyPair = keyPairService.createEcKeyPair();
        // EC keys are wrapped by key agreement, so only a KeyAgreeRecipientId finds them; a
        // KeyTransRecipientId lookup would give null.
        assertDecryptsToSameBytes(keyPair, new KeyAgreeRecipientId(KEY_ID),
            new JceKeyAgreeEnvelopedRecipient(keyPair.getPrivate()).setProvider("BC"));
    }

    @Test
    void authenticatedModeWritesAesGcmAuthEnvelopedData() throws Exception {
        KeyPair keyPair = keyPairService.createRsaKeyPair();
        // The property only needs to be set while the constructor runs: it is cleared before
        // encryptHybrid is called, yet the output is still GCM.
        System.setProperty("crypto.authenticated", "true");
        HybridEncryptorImpl encryptor;
        try {
            encryptor = new HybridEncryptorImpl();
        } finally {
            // Clearing it in finally keeps the other tests on the default CBC mode, even if the
            // constructor throws.
            System.clearProperty("crypto.authenticated");
        }
        ByteArrayOutputStream target = new ByteArrayOutputStream();
        try (OutputStream encrypting = encryptor.encryptHybrid(target, keyPair.getPublic(), KEY_DESCRIPTION)) {
            // The key identifier bytes double as a short, known plaintext.
            encrypting.write(KEY_ID);
        }

        // Parsing as CMSAuthEnvelopedData fails if the output is plain enveloped data, so this
        // line already checks the authenticated format.
        CMSAuthEnvelopedData authEnvelopedData = new CMSAuthEnvelopedData(target.toByteArray());
        assertThat(authEnvelopedData.getEncryptionAlgOID()).isEqualTo(CMSAlgorithm.AES256_GCM.getId());
        assertThat(authEnvelopedData.getRecipientInfos().get(new KeyTransRecipientId(KEY_ID))
            .getContent(new JceKeyTransAuthEnvelopedRecipient(keyPair.getPrivate()).setProvider("BC")))
            .isEqualTo(KEY_ID);
    }

    @Test
    void keyNeitherRsaNorEcIsRefusedBeforeAnyOutput() throws Exception {
        // DSA is neither RSA nor EC, which makes it the key type that must be rejected.
        KeyPair dsaKeyPair = KeyPairGenerator.getInstance("DSA").generateKeyPair();
        ByteArrayOutputStream target = new ByteArrayOutputStream();

        assertThatIllegalArgumentException().isThrownBy(
            () -> new HybridEncryptorImpl().encryptHybrid(target, dsaKeyPair.getPublic(), KEY_DESCRIPTION));
        // The refusal must come before any header is written, so the target stays empty.
        assertThat(target.size()).isZero();
    }

    private static void assertDecryptsToSameBytes(KeyPair keyPair, RecipientId recipientId, Recipient recipient)
        throws Exception {
        // 100,000 bytes span 6,250 AES blocks, and the fixed seed 42 makes the data the same on
        // every run.
        byte[] submission = new byte[100_000];
        new Random(42).nextBytes(submission);
        ByteArrayOutputStream target = new ByteArrayOutputStream();

        // The buffer is parsed only after this try block closes the encrypting stream, once the
        // encryptor has finished its output.
        try (OutputStream encrypting = new HybridEncryptorImpl().encryptHybrid(target, keyPair.getPublic(),
            KEY_DESCRIPTION)) {
            // Splitting the data into 10 and then 99,990 bytes checks that encryption carries on
            // across write calls.
            encrypting.write(submission, 0, 10);
            encrypting.write(submission, 10, submission.length - 10);
        }

        CMSEnvelopedDataParser parser = new CMSEnvelopedDataParser(target.toByteArray());
        // Without crypto.authenticated the encryptor uses AES-256-CBC.
        assertThat(parser.getEncryptionAlgOID()).isEqualTo(CMSAlgorithm.AES256_CBC.getId());
        // The procedure's key is found by the identifier made of the key description.
        RecipientInformation recipientInformation = parser.getRecipientInfos().get(recipientId);
        // Null here would mean that no recipient carries the identifier built from the
        // description.
        assertThat(recipientInformation).isNotNull();
        // The stream decrypts while it is read; the bytes must match the random input byte for
        // byte.
        assertThat(recipientInformation.getContentStream(recipient).getContentStream().readAllBytes())
            .isEqualTo(submission);
    }
}
