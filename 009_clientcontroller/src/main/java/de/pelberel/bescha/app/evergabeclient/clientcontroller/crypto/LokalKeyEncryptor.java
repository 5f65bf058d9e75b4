package de.pelberel.bescha.app.evergabeclient.clientcontroller.crypto;

import de.pelberel.bescha.app.evergabeclient.crypto.wrapper.CommonCryptoExceptionAdapter;
import de.pelberel.bescha.lib.crypto.cryptodomain.common.PKCS7EncryptedData;

import java.security.cert.X509Certificate;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 *     Diese Klasse ist für das Verschlüsseln des lokalen Schlüssels zuständig.
 * </p>
 *
 */
public class LokalKeyEncryptor {

    private static final Logger logger = LoggerFactory.getLogger(LokalKeyEncryptor.class);
    
    /**
     * Verschlüssel den lokalen Schlüssel mittels des Zertifikat und als {@link PKCS7EncryptedData}
     *
     * @param localKeyBytes Der lokale Schlüssel
     * @param encryptionCertificate Ein öffentliches Zertifikat des Users
     *
     * @return der lokale Schlüssel als PKCS7
     */
    public byte[] encryptToPkcs7(byte[] localKeyBytes, X509Certificate encryptionCertificate) {
        // Same result as encryptWithCertificate, which does the work.
        return encryptWithCertificate(localKeyBytes, encryptionCertificate);
    }

    public byte[] encryptWithCertificate(byte[] key, final X509Certificate x509Certificate) {

        // Encrypts hybridly for exactly one recipient: the single certificate is wrapped in a
        // one-element array.
        PKCS7EncryptedData pkcs7EncryptedData = CommonCryptoExceptionAdapter.encryptHybrid(key, new X509Certificate[] {x509Certificate});

        logger.info("Der lokale Schlüssel wurde verschlüsselt.");

        // Returns the encoded PKCS#7 structure, not the raw key.
        return pkcs7EncryptedData.getEncoded();
    }

}
