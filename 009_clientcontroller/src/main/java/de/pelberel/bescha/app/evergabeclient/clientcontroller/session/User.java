/*
 * Defines an abstract session-side user built on EVergabeUser. It adds mandator, organisational
 * unit, a selection flag, company and card details. Subclasses copy a fetched EVergabeUser into
 * themselves with setEVergabeUserAttributes, which also takes the card id and issuer from the
 * authentication certificate. Identity depends only on the id: equals and hashCode both use getId.
 */
package de.pelberel.bescha.app.evergabeclient.clientcontroller.session;

import de.pelberel.bescha.app.evergabeclient.enums.OperatorFunction;
import de.pelberel.bescha.app.evergabeclient.exception.ClientTechnicalException;
import de.pelberel.bescha.app.evergabeclient.valueobjects.EVergabeUser;
import de.pelberel.bescha.app.evergabeclient.valueobjects.Referat;

import java.math.BigInteger;
import java.security.cert.X509Certificate;

import lombok.Getter;
import lombok.Setter;

import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Getter
@Setter
public abstract class User extends EVergabeUser {

    private static final Logger log = LoggerFactory.getLogger(User.class);

    private String mandatorName;

    private long mandatorID;

    private Referat organizationalUnit;

    private boolean selected;

    private String company;

    private BigInteger cardID;

    private String cardTC;

    private OperatorFunction function;

    public User() {
        super();
        mandatorName = null;
        // -1 marks that no mandator has been assigned.
        mandatorID = -1;
        organizationalUnit = null;
        selected = false;
        company = null;
        cardID = null;
        cardTC = null;
        function = null;
    }

    /**
     * Copies the base attributes one by one. Failures to read either certificate are logged and
     * skipped, so the rest of the copy still completes.
     */
    protected void setEVergabeUserAttributes(final EVergabeUser evergabeUser) {
        setId(evergabeUser.getId());
        setNachname(evergabeUser.getNachname());
        setVorname(evergabeUser.getVorname());
        setTitel(evergabeUser.getTitel());
        setSoftTokenUser(evergabeUser.isSoftTokenUser());
        try {
            setSigZertifikatX509(evergabeUser.getSigZertifikatX509());
        } catch (final ClientTechnicalException ex1) {
            // ok, in diesem Fall nicht notwendig und Signaturzertifikat nicht
            // notwendigerweise gesetzt.
            log.info("Signaturzertifikat des Users {} nicht gesetzt, Exception wird ignoriert", getNachname());
        }
        try {
            // Without an authentication certificate, the card id and issuer keep their previous
            // values.
            final X509Certificate authZertifikat = evergabeUser.getAuthZertifikatX509();
            if (authZertifikat != null) {
                setAuthZertifikatX509(authZertifikat);
                // The card id is the certificate serial number, and cardTC is the issuer name in
                // RFC 2253 form.
                setCardID(authZertifikat.getSerialNumber());
                setCardTC(authZertifikat.getIssuerX500Principal().getName());
            }
        } catch (final ClientTechnicalException ex) {
            // ok, in diesem Fall nicht notwendig und Crypt-Zertifikat nicht
            // notwendigerweise gesetzt.
            log.info("Crypt-Zertifikat des Users {} nicht gesetzt, Exception wird ignoriert", getNachname());
        }
        setEmail(evergabeUser.getEmail());
        setFax(evergabeUser.getFax());
        setMobil(evergabeUser.getMobil());
        setTelefon(evergabeUser.getTelefon());
        setGesperrt(evergabeUser.isGesperrt());
        setPasswortHash(evergabeUser.getPasswortHash());
        setPasswordHashAlgorithm(evergabeUser.getPasswordHashAlgorithm());
        setPrivateKey(evergabeUser.getPrivateKey());
        setMitarbeiterstammzuordnungen(evergabeUser.getMitarbeiterstammzuordnungen());
    }

    @Override
    public boolean equals(final Object o) {
        if (o == null) {
            return false;
        }
        // Any User subclass can compare equal to another, because only the id is compared and
        // other fields are ignored.
        if (!(o instanceof User)) {
            return false;
        } else {
            return getId() == ((User) o).getId();
        }
    }

    @Override
    public int hashCode() {
        final HashCodeBuilder builder = new HashCodeBuilder();
        // Hashes only the id, to stay consistent with equals.
        return builder.append(getId()).toHashCode();
    }

    public X509Certificate getCryptZertifikat() {
        // The crypt certificate is the same object as the authentication certificate.
        return getAuthZertifikatX509();
    }
}
