package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.keypackage;

/**
 * Enum for format of key package.
 */
public enum KeyPackageFormat {
    /**
     * Unlike the operator private key formats, there is no plain unencrypted option here.
     */
    XML, ASN1
}
