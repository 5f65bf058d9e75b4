package de.pelberel.bescha.app.evergabeclient.clientcomponent.user.auth;

import java.math.BigInteger;
import java.security.PrivateKey;

import lombok.Data;

/**
 * Container für zentrale Informationen eines Zertifikats.
 *
 */
@Data
public final class CertificateInfo {

    /**
     * Der private Key des Zertifikats.
     */
    private final PrivateKey privateKey;

    /**
     * Der Aussteller des Zertifikats.
     */
    private final String issuer;

    /**
     * Die Seriennummer des Zertifikats.
     */
    private final BigInteger serialNumber;
}
