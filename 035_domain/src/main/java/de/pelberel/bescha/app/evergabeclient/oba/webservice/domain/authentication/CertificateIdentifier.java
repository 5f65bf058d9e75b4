package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.authentication;

import java.io.Serializable;
import java.math.BigInteger;

/**
 * Identifies a certificate by its issuer and serial number.
 */
public class CertificateIdentifier implements Serializable {

    private final String issuer;

    private final BigInteger serialNumber;

    /**
     * Note the order: serial number first, then issuer. Neither is checked, so either may be null.
     */
    public CertificateIdentifier(final BigInteger serialNumber, final String issuer) {
        this.serialNumber = serialNumber;
        this.issuer = issuer;
    }

    /**
     * @return the issuer
     */
    public String getIssuer() {
        return issuer;
    }

    /**
     * @return the serialNumber
     */
    public BigInteger getSerialNumber() {
        return serialNumber;
    }
}
