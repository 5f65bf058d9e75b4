/*
 * Parses a DER encoded X.509 certificate with a CertificateFactory taken from the configured
 * provider, creating a new factory on each call.
 */
package de.pelberel.bescha.lib.crypto.utils.impl;

import de.pelberel.bescha.lib.crypto.utils.api.CertificateConverter;

import java.io.ByteArrayInputStream;
import java.security.Provider;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import lombok.AllArgsConstructor;

/**
 * Implementierung der X.509-Zertifikatskonvertierung.
 */
@AllArgsConstructor
public class CertificateConverterImpl implements CertificateConverter {
    private final Provider jcaProvider;

    @Override
    public X509Certificate convertToX509Certificate(byte[] encodedX509Certificate) {
        try {
            // Parse errors become IllegalArgumentException; the cast relies on the X.509 factory
            // returning X509Certificate instances.
            return (X509Certificate) createX509CertificateFactory()
                    .generateCertificate(new ByteArrayInputStream(encodedX509Certificate));
        } catch (CertificateException e) {
            throw new IllegalArgumentException("Das Zertifikat ist nicht im erwarteten Format", e);
        }
    }

    private CertificateFactory createX509CertificateFactory() {
        try {
            // A provider without X.509 support is a setup error rather than bad input, hence
            // IllegalStateException instead of IllegalArgumentException.
            return CertificateFactory.getInstance("X.509", jcaProvider);
        } catch (CertificateException e) {
            throw new IllegalStateException("Der Provider unterst\u00fctzt keine X.509 Zertifikate", e);
        }
    }
}
