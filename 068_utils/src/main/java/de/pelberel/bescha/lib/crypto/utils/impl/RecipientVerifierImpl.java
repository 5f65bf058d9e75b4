/*
 * Checks whether CMS enveloped data names a given recipient, without decrypting anything.
 * isEncryptedFor parses the bytes and then dispatches on the RecipientSpec: a bare public key is
 * matched by subject key identifier, and a certificate by a recipient id built from it.
 * Unparseable input counts as not encrypted for the recipient.
 */
package de.pelberel.bescha.lib.crypto.utils.impl;

import de.pelberel.bescha.lib.crypto.utils.api.recipient.PublicKeyRecipient;
import de.pelberel.bescha.lib.crypto.utils.api.recipient.RecipientSpec;
import de.pelberel.bescha.lib.crypto.utils.api.recipient.RecipientVerifier;
import de.pelberel.bescha.lib.crypto.utils.api.recipient.X509Recipient;
import de.pelberel.bescha.lib.crypto.utils.impl.recipient.SubjectKeyIdentifierCalculator;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Optional;

import lombok.extern.slf4j.Slf4j;

import org.bouncycastle.cms.CMSEnvelopedData;
import org.bouncycastle.cms.PKIXRecipientId;
import org.bouncycastle.cms.RecipientId;
import org.bouncycastle.cms.RecipientInformation;
import org.bouncycastle.cms.jcajce.JceKeyTransRecipientId;

@Slf4j
public class RecipientVerifierImpl implements RecipientVerifier {

    /**
     * Must derive identifiers the same way as the encryption factories, or recipients added by key
     * would never match.
     */
    private final SubjectKeyIdentifierCalculator subjectKeyIdentifierCalculator = new SubjectKeyIdentifierCalculator();

    @Override
    public boolean isEncryptedFor(byte[] encryptedData, RecipientSpec expectedRecipient) {
        return parseEnvelopedDataHeader(encryptedData)
            .map(envelopedData -> switch (expectedRecipient) {
                case PublicKeyRecipient(PublicKey key) -> isRecipient(envelopedData, key);
                case X509Recipient(X509Certificate cert) -> isRecipient(envelopedData, cert);
            })
            .orElse(false);
    }

    /**
     * Only key-transport and key-agreement ids are checked, and only by subject key identifier. An
     * id built from issuer and serial carries no identifier, so it never matches here, even for
     * the right key.
     */
    private boolean isRecipient(CMSEnvelopedData parsedEnvelopedDataHeader, PublicKey expectedRecipientPublicKey) {
        byte[] expectedSki = subjectKeyIdentifierCalculator.calculateSubjectKeyIdentifier(expectedRecipientPublicKey);
        return parsedEnvelopedDataHeader.getRecipientInfos()
            .getRecipients()
            .stream()
            .map(RecipientInformation::getRID)
            .filter(recipientId -> recipientId.getType() == RecipientId.keyTrans || recipientId.getType() == RecipientId.keyAgree)
            .filter(PKIXRecipientId.class::isInstance)
            .map(PKIXRecipientId.class::cast)
            .anyMatch(actualRecipient -> Arrays.equals(actualRecipient.getSubjectKeyIdentifier(), expectedSki));
    }

    /**
     * The lookup id combines the certificate's issuer, serial number and the identifier of its
     * public key. The store returns null when no recipient info matches.
     */
    private boolean isRecipient(CMSEnvelopedData parsedEnvelopedDataHeader, X509Certificate expectedRecipientCertificate) {
        var expectedRecipientId = new JceKeyTransRecipientId(expectedRecipientCertificate.getIssuerX500Principal(),
                                                             expectedRecipientCertificate.getSerialNumber(),
                                                             subjectKeyIdentifierCalculator.calculateSubjectKeyIdentifier(expectedRecipientCertificate.getPublicKey()));
        return parsedEnvelopedDataHeader.getRecipientInfos()
            .get(expectedRecipientId) != null;
    }

    private Optional<CMSEnvelopedData> parseEnvelopedDataHeader(byte[] encryptedData) {
        // The bytes pass through AddCmsContentInfoWrapperStream before CMSEnvelopedData parses
        // them.
        try (InputStream data = new AddCmsContentInfoWrapperStream(new ByteArrayInputStream(encryptedData))) {
            return Optional.of(new CMSEnvelopedData(data));
        } catch (Exception e) {
            log.debug("Die Daten sind nicht im erwarteten Format", e);
            return Optional.empty();
        }
    }
}
