/*
 * Builds RSA key-transport recipient infos, in which the content key is encrypted directly with
 * the recipient's public key.
 */
package de.pelberel.bescha.lib.crypto.utils.impl.recipient;

import java.security.Provider;
import java.security.PublicKey;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;

import org.bouncycastle.cms.RecipientInfoGenerator;
import org.bouncycastle.cms.jcajce.JceKeyTransRecipientInfoGenerator;

public class RsaKeyTransRecipientInfoGeneratorFactory implements RecipientInfoGeneratorFactory {

    private final SubjectKeyIdentifierCalculator subjectKeyIdentifierCalculator = new SubjectKeyIdentifierCalculator();

    @Override
    public RecipientInfoGenerator create(Provider jcaProvider, PublicKey publicKey) {
        // Identifies the recipient by subject key identifier from the shared calculator, so
        // RecipientVerifierImpl can find it by key.
        return new JceKeyTransRecipientInfoGenerator(subjectKeyIdentifierCalculator.calculateSubjectKeyIdentifier(publicKey), publicKey)
            .setProvider(jcaProvider);
    }

    @Override
    public RecipientInfoGenerator create(Provider jcaProvider, X509Certificate certificate) {
        try {
            // Identifies the recipient from the certificate; an encoding failure is wrapped in
            // IllegalStateException.
            return new JceKeyTransRecipientInfoGenerator(certificate)
                .setProvider(jcaProvider);
        } catch (CertificateEncodingException e) {
            throw new IllegalStateException("Fehler beim Erzeugen des RecipientInfoGenerators", e);
        }
    }
}
