package seccommerce.secsignersigg;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.stream.Stream;

import org.bouncycastle.asn1.ASN1Encoding;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.cms.CMSObjectIdentifiers;
import org.bouncycastle.asn1.cms.ContentInfo;
import org.bouncycastle.asn1.cms.EnvelopedData;
import org.bouncycastle.cert.jcajce.JcaCertStore;
import org.bouncycastle.cms.CMSEnvelopedData;
import org.bouncycastle.cms.CMSException;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.CMSSignedDataGenerator;
import org.bouncycastle.cms.KeyAgreeRecipientInformation;
import org.bouncycastle.cms.RecipientInformation;
import org.bouncycastle.cms.jcajce.JcaSignerInfoGeneratorBuilder;
import org.bouncycastle.cms.jcajce.JceKeyAgreeEnvelopedRecipient;
import org.bouncycastle.cms.jcajce.JceKeyTransEnvelopedRecipient;
import org.bouncycastle.cms.jcajce.JceKeyTransRecipientId;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.operator.OperatorCreationException;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.operator.jcajce.JcaDigestCalculatorProviderBuilder;

/**
 * Part of the SecSigner stand-in: the software key, the first PKCS#12 file (*.p12 or *.pfx, by
 * name) in the configuration folder, opened with the password the user gives. It makes detached
 * CMS signatures (SHA-256) and opens CMS enveloped data with its private key.
 */
final class SoftwareKey {

    private static final Provider BC = new BouncyCastleProvider();

    private final PrivateKey privateKey;
    private final X509Certificate[] chain;

    private SoftwareKey(PrivateKey privateKey, X509Certificate[] chain) {
        this.privateKey = privateKey;
        this.chain = chain;
    }

    static Optional<Path> findKeyFile(Path configDir) {
        try (Stream<Path> files = Files.list(configDir)) {
            return files.filter(file -> {
                String name = file.getFileName().toString().toLowerCase(Locale.ROOT);
                return name.endsWith(".p12") || name.endsWith(".pfx");
            }).sorted().findFirst();
        } catch (IOException e) {
            return Optional.empty();
        }
    }

    static SoftwareKey open(Path keyFile, char[] password) throws SecSignerException {
        try (InputStream in = Files.newInputStream(keyFile)) {
            KeyStore store = KeyStore.getInstance("PKCS12");
            store.load(in, password);
            for (String alias : Collections.list(store.aliases())) {
                if (store.isKeyEntry(alias)) {
                    Certificate[] certificates = store.getCertificateChain(alias);
                    X509Certificate[] chain = new X509Certificate[certificates.length];
                    for (int i = 0; i < chain.length; i++) {
                        chain[i] = (X509Certificate) certificates[i];
                    }
                    return new SoftwareKey((PrivateKey) store.getKey(alias, password), chain);
                }
            }
            throw new SecSignerException("No key in " + keyFile, SecSignerConstants.STATUS_NO_SIGN_UNIT);
        } catch (IOException e) {
            int status = e.getCause() instanceof UnrecoverableKeyException
                    ? SecSignerConstants.STATUS_WRONG_PIN : SecSignerConstants.STATUS_NO_SIGN_UNIT;
            throw new SecSignerException(keyFile + ": " + e.getMessage(), status);
        } catch (GeneralSecurityException e) {
            throw new SecSignerException(keyFile + ": " + e.getMessage(), SecSignerConstants.STATUS_WRONG_PIN);
        }
    }

    X509Certificate certificate() {
        return chain[0];
    }

    X509Certificate[] chain() {
        return chain.clone();
    }

    byte[] signDetached(byte[] content) throws GeneralSecurityException, OperatorCreationException,
            CMSException, IOException {
        String algorithm = "SHA256with" + ("EC".equals(privateKey.getAlgorithm()) ? "ECDSA" : "RSA");
        CMSSignedDataGenerator generator = new CMSSignedDataGenerator();
        generator.addSignerInfoGenerator(new JcaSignerInfoGeneratorBuilder(new JcaDigestCalculatorProviderBuilder()
                .build()).build(new JcaContentSignerBuilder(algorithm).build(privateKey), certificate()));
        generator.addCertificates(new JcaCertStore(List.of(chain)));
        return generator.generate(new CMSProcessableByteArray(content), false).getEncoded(ASN1Encoding.DER);
    }

    /** Opens a ContentInfo or a bare EnvelopedData; the recipient of this certificate is tried first. */
    byte[] decrypt(byte[] data) throws SecSignerException {
        try {
            ASN1Sequence sequence = ASN1Sequence.getInstance(data);
            ContentInfo contentInfo = sequence.getObjectAt(0) instanceof ASN1ObjectIdentifier
                    ? ContentInfo.getInstance(sequence)
                    : new ContentInfo(CMSObjectIdentifiers.envelopedData, EnvelopedData.getInstance(sequence));
            CMSEnvelopedData enveloped = new CMSEnvelopedData(contentInfo);
            List<RecipientInformation> recipients = new ArrayList<>(
                    enveloped.getRecipientInfos().getRecipients(new JceKeyTransRecipientId(certificate())));
            recipients.addAll(enveloped.getRecipientInfos().getRecipients());
            for (RecipientInformation recipient : recipients) {
                try {
                    return recipient.getContent(recipient instanceof KeyAgreeRecipientInformation
                            ? new JceKeyAgreeEnvelopedRecipient(privateKey).setProvider(BC)
                            : new JceKeyTransEnvelopedRecipient(privateKey).setProvider(BC));
                } catch (CMSException | RuntimeException e) {
                    // enveloped for another key: try the next recipient
                }
            }
            throw new SecSignerException("Not enveloped for this key", SecSignerConstants.STATUS_FAILED);
        } catch (CMSException | RuntimeException e) {
            throw new SecSignerException("No CMS enveloped data: " + e.getMessage(), SecSignerConstants.STATUS_FAILED);
        }
    }
}
