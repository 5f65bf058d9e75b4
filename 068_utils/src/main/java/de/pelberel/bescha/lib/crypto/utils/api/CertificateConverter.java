package de.pelberel.bescha.lib.crypto.utils.api;

import java.security.cert.X509Certificate;

/**
 * Der CertificateConverter wandelt ein Zertifikat aus seinem binären Encoding in ein Java Object um.
 */
public interface CertificateConverter {
    /**
     * Konvertiert das DER codierte `x509Certificate` in eine X509Certificate Instanz.
     *
     * @param x509Certificate byte[] X.509 DER codiert Zertifikat
     * @return X509Certificate Java Object
     */
    X509Certificate convertToX509Certificate(byte[] x509Certificate);
}
