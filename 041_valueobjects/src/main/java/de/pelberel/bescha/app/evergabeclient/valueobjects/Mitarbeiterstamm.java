/*
 * Holds a team's DER-encoded certificate in a serializable Lombok data object and decodes it on
 * demand into an X509Certificate through the BouncyCastle provider that CryptoProvider names.
 * @JsonIgnore keeps the decoded view out of JSON, so only the raw bytes are serialized.
 */
package de.pelberel.bescha.app.evergabeclient.valueobjects;

import com.fasterxml.jackson.annotation.JsonIgnore;

import de.pelberel.bescha.app.evergabeclient.exception.ClientTechnicalException;
import de.pelberel.bescha.app.evergabeclient.exception.enumeration.ServerApplicationError;
import de.pelberel.bescha.app.evergabeclient.valueobjects.cryptoprovider.CryptoProvider;

import java.io.ByteArrayInputStream;
import java.io.Serializable;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import lombok.Data;

/**
 * A team of users (Mitarbeiterstamm) with the team's certificate.
 */
@Data
public class Mitarbeiterstamm implements Serializable {

    private static final long serialVersionUID = 1L;

    /** Teamzertifikat, DER-kodiert */
    private byte[] teamzertifikat;

    /**
     * Liefert das Teamzertifikat als {@link X509Certificate}, wie {@link EVergabeUser#getSigZertifikatX509()}.
     *
     * @return Das {@link X509Certificate} oder null, wenn kein Zertifikat gesetzt ist.
     * @throws ClientTechnicalException falls das Zertifikat nicht erzeugt werden kann
     */
    @JsonIgnore
    public X509Certificate getTeamzertifikatX509() throws ClientTechnicalException {
        // A missing certificate is not an error: callers get null and must check for it.
        if (this.teamzertifikat == null) {
            return null;
        }
        try {
            // Every failure here is caught below and rethrown as COULD_NOT_CREATE_CERT with the
            // cause kept, whether the provider name is not registered or the bytes are not a
            // certificate.
            CertificateFactory certFactory = CertificateFactory.getInstance("X.509", CryptoProvider.BOUNCY_CASTLE.provider());
            return (X509Certificate) certFactory.generateCertificate(new ByteArrayInputStream(this.teamzertifikat));
        } catch (Exception e) {
            throw new ClientTechnicalException(ServerApplicationError.COULD_NOT_CREATE_CERT, e);
        }
    }
}
