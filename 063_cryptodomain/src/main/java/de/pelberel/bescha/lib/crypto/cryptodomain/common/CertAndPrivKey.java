package de.pelberel.bescha.lib.crypto.cryptodomain.common;

import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.Optional;

/**
 * WICHTIG: Es handelt sich um einen nicht serialisierbaren Datencontainer. Das Speichern der Daten obliegt also
 * dem Anwender.
 */
public class CertAndPrivKey {
    /** Zertifikat */
    private final X509Certificate cert;

    /** Privater Schlüssel */
    private final PrivateKey privKey;

    /**
     * Neither argument is checked, so null is stored as given.
     */
    public CertAndPrivKey(final X509Certificate cert, final PrivateKey privateKey) {
        this.cert = cert;
        this.privKey = privateKey;
    }

    /** Gibt das kompatible Zertifikat zum {@link PrivateKey} aus diesem {@link CertAndPrivKey}-Container zurück.
     *
     * @return X509Certificate Zertifikat.
     */
    public X509Certificate getCertificate() {
        return this.cert;
    }

    /** Gibt den privaten Schlüssel aus diesem {@link CertAndPrivKey}-Container zurück.
     * WICHTIG: Es handelt sich um einen nicht serialisierbaren Datencontainer. Das Speichern der Daten obliegt also
     * dem Anwender.
     */
    public PrivateKey getPrivateKey() {
        return this.privKey;
    }

    /**
     * Empty when no certificate is set, or when the certificate yields no public key. The private
     * key is never used to derive one.
     */
    public Optional<PublicKey> getPublicKey(){
        if (getCertificate() != null){
            return Optional.ofNullable(getCertificate().getPublicKey());
        } else {
            return Optional.empty();
        }
    }
}
