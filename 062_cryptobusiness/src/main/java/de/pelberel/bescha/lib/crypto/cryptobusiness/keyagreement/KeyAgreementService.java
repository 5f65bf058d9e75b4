package de.pelberel.bescha.lib.crypto.cryptobusiness.keyagreement;

import de.pelberel.bescha.lib.crypto.cryptobusiness.KeyPairService;
import de.pelberel.bescha.lib.crypto.cryptobusiness.recipient.RecipientInformationException;
import de.pelberel.bescha.lib.crypto.cryptodomain.common.keypair.KeyPairException;

import java.security.KeyPair;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.util.Objects;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.cms.CMSAlgorithm;
import org.bouncycastle.cms.jcajce.JceKeyAgreeRecipientInfoGenerator;

/**
 * Builds CMS key-agreement recipient infos for one EC recipient certificate. A new sender key pair
 * is created on each call.
 */
public class KeyAgreementService {

    /**
     * Algorithmen-OIDkonstante für BC zum Verschlüsseln mit CMSEnvelopedDataGenerator.
     * <p>
     * Dieser einzelne Algorithmus führt Diffie-Hellmann Schlüsseleinigung (ECDH) durch und einen SHA-256 Hash durch, um einen
     * "Key Encryption Key" (KEK) daraus zu machen.
     */
    public static final ASN1ObjectIdentifier KEY_AGREEMENT_ALGORITHM = CMSAlgorithm.ECDH_SHA256KDF;

    /**
     * The key-encryption key derived by KEY_AGREEMENT_ALGORITHM wraps the content-encryption key
     * with AES-256 key wrap.
     */
    private static final ASN1ObjectIdentifier KEY_WRAPPING_ALGORITHM = CMSAlgorithm.AES256_WRAP;

    private final KeyPairService keyPairService;

    /**
     * Konstruktor für den Service.
     *
     * @param keyPairService
     *     Service zur Verwaltung von Schlüsselpaaren.
     */
    public KeyAgreementService(KeyPairService keyPairService) {
        // Stored as given; every call of createKeyAgreementRecipientInfoGenerator uses it for the
        // EC check and the sender key pair.
        this.keyPairService = keyPairService;
    }

    /**
     * Erzeugt eine KeyAgreementRecipientInfoGenerator für den angegebenen Empfänger.
     *
     * @param ecCertificate
     *     EC Zertifikat des Empfängers
     * @return KeyAgreementRecipientInfoGenerator
     * @throws RecipientInformationException
     *     Fehler beim erzeugen des KeyAgreementRecipientInfoGenerators.
     * @see KeyAgreementService#KEY_AGREEMENT_ALGORITHM
     */
    public JceKeyAgreeRecipientInfoGenerator createKeyAgreementRecipientInfoGenerator(X509Certificate ecCertificate)
        throws RecipientInformationException {
        // A null certificate fails here with NullPointerException, before any key pair is
        // generated.
        Objects.requireNonNull(ecCertificate);

        try {
            // Überprüfung, ob es ein EC Schlüssel ist...
            if (!keyPairService.isEcKey(ecCertificate.getPublicKey())) {
                // This is not caught below, so a non-EC certificate reaches the caller as
                // IllegalArgumentException, not as RecipientInformationException.
                throw new IllegalArgumentException("Das angegebene Zertifikat ist kein EC Zertifikat.");
            }

            // Flüchtiges Schlüsselpaar des Senders auf der Kurve des Empfängerzertifikats generieren und dem
            // JceKeyAgreeRecipientInfoGenerator übergeben!
            final KeyPair senderKeyPair = keyPairService.createEcKeyPairByCertificateCurve(ecCertificate);

            // ECDH only works when sender and recipient keys lie on the same curve, which is why
            // the sender pair comes from the certificate's curve.
            JceKeyAgreeRecipientInfoGenerator jceKeyAgreeRecipientInfoGenerator =
                new JceKeyAgreeRecipientInfoGenerator(KEY_AGREEMENT_ALGORITHM, senderKeyPair.getPrivate(), senderKeyPair.getPublic(),
                    KEY_WRAPPING_ALGORITHM);

            // Asymmetrischen Schlüssel des Empfängers aus dem Zertifikat extrahieren und als (einzigen)
            // Empfänger der Nachricht hinzufügen!
            jceKeyAgreeRecipientInfoGenerator.setProvider("BC");
            // The "BC" provider must be registered with the JCA at this point. With null user
            // keying material, the KDF derives the KEK from the shared secret alone.
            return jceKeyAgreeRecipientInfoGenerator.addRecipient(ecCertificate).setUserKeyingMaterial(null);
        } catch (KeyPairException | CertificateEncodingException e) {
            // The cause is kept, so the KeyPairException or CertificateEncodingException stays
            // visible to the caller.
            throw new RecipientInformationException("Fehler beim Erzeugen des JceKeyAgreeRecipientInfoGenerators.", e);
        }

    }
}
