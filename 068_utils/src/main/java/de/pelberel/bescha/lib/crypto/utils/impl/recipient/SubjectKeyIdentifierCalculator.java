/*
 * Derives a public key's subject key identifier, which the encryption and recipient-check code use
 * to name recipients.
 */
package de.pelberel.bescha.lib.crypto.utils.impl.recipient;

import java.security.PublicKey;

import org.bouncycastle.cert.jcajce.JcaX509ExtensionUtils;

public class SubjectKeyIdentifierCalculator {

    /**
     * Creates the subject key identifier of the given public key using {@link JcaX509ExtensionUtils}.
     */
    public byte[] calculateSubjectKeyIdentifier(PublicKey publicKey) {
        try {
            JcaX509ExtensionUtils x509Utils = new JcaX509ExtensionUtils();
            return x509Utils.createSubjectKeyIdentifier(publicKey)
                .getKeyIdentifier();
        } catch (Exception e) {
            throw new IllegalStateException("Fehler beim Berechnen des Subject Key Identifiers", e);
        }
    }
}
