package de.pelberel.bescha.app.evergabeclient.clientcomponent.certificatefilereader.ui;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;

import lombok.Data;

/**
 * Zertifikat und privater Schlüssel aus einer Zertifikatsdatei.
 */
@Data
public final class CertificateFile {

    /**
     * Das Zertifikat.
     */
    private final X509Certificate certificate;

    /**
     * Der private Schlüssel des Zertifikats.
     */
    private final PrivateKey privateKey;
}
