package de.pelberel.bescha.lib.crypto.utils.api;

import java.security.PrivateKey;
import java.security.PublicKey;

/**
 * Der AsymmetricKeyConverter wandelt asymmetrische kryptographische Schlüssel aus ihrem binären Encoding in eine
 * Java Key Object Instanz um.
 */
public interface AsymmetricKeyConverter {
    /**
     * Konvertiert den `x509SubjectPublicKeyInfo` in ein Java Public Key Object.
     *
     * @param x509SubjectPublicKeyInfo byte[] DER X.509 SubjectPublicKeyInfo Encoded
     * @return PublicKey Java Object
     */
    PublicKey convertToPublicKey(byte[] x509SubjectPublicKeyInfo);

    /**
     * Konvertiert den `pkcs8PrivateKeyInfo` in ein Java Private Key Object.
     *
     * @param pkcs8PrivateKeyInfo byte[] DER PKCS#8 Private Key Info Encoded
     * @return PrivateKey Java Object
     */
    PrivateKey convertToPrivateKey(byte[] pkcs8PrivateKeyInfo);
}
