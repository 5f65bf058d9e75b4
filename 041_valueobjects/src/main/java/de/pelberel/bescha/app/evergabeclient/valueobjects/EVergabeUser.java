package de.pelberel.bescha.app.evergabeclient.valueobjects;

import com.fasterxml.jackson.annotation.JsonIgnore;

import de.pelberel.bescha.app.evergabeclient.enums.password.PasswordHashAlgorithm;
import de.pelberel.bescha.app.evergabeclient.exception.ClientTechnicalException;
import de.pelberel.bescha.app.evergabeclient.exception.enumeration.ClientExceptionSeverity;
import de.pelberel.bescha.app.evergabeclient.exception.enumeration.ServerApplicationError;
import de.pelberel.bescha.app.evergabeclient.valueobjects.cryptoprovider.CryptoProvider;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.Serializable;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Date;

import lombok.Data;

/**
 * Diese Klasse beschreibt einen Benutzer der E-Vergabe.
 *
 */
@SuppressWarnings("squid:ClassVariableVisibilityCheck")
@Data
public abstract class EVergabeUser implements Serializable {

    /**
     * Default serial Version unique ID.
     */
    private static final long serialVersionUID = -5680732616320936897L;
    /**
     * Maximale Laenge E-Mail
     */
    public static final int MAX_LEN_EMAIL = 320;
    /**
     * None of the setters in this class check these length limits.
     */
    public static final int MAX_MOBILE_LENGTH = 20;
    public static final int MAX_FAX_LENGTH = 20;
    public static final int MAX_TELEPHONE_LENGTH = 20;
    public static final int MAX_TITEL_LENGTH = 40;
    public static final int MAX_FIRSTNAME_LENGTH = 40;
    public static final int MAX_NAME_LENGTH = 40;
    /** Interne ID des Benutzer-Stammsatzes */
    private long id;
    /** Nachname des Benutzers */
    private String nachname;
    /** Vorname des Benutzers */
    private String vorname;
    /** Titel des Benutzers */
    private String titel;
    /** Signatur-Zertifikat des Benutzers */
    private byte[] sigZertifikat;
    /** Authentifizierungs-Zertifikat des Benutzers */
    private byte[] authZertifikat;
    /** E-Mail des Benutzers */
    private String email;
    /** Fax des Benutzers */
    private String fax;
    /** Mobilnummer des Benutzers */
    private String mobil;
    /** Telefonnummer des Benutzers */
    private String telefon;
    /** Stammsatz-ID des ersten Vertreters */
    private Long vertreter1 = null;
    /** Stammsatz-ID des zweiten Vertreters */
    private Long vertreter2 = null;
    /** Kennzeichen, ob die Nutzerkennung gesperrt ist */
    private boolean isGesperrt;
    /** Kennzeichen, ob der Nutzer mit Soft-Token registriert ist */
    private boolean softTokenUser = false;
    /** Kennzeichen, ob der Nutzer mit Soft-Token noch mit seinem vorläufigen Zertifikat angemeldet ist */
    private boolean statusSoftVorlaeufig = false;
    /** Kennzeichen, ob die Daten des Nutzers aktualisiert wurden */
    private boolean updatedData;
    /** Passwortcode Username (gehashed, mit Salt) */
    private String passwortHash;
    /** Algorithmus für den Passwort-Hash */
    private PasswordHashAlgorithm passwordHashAlgorithm;
    /** Mitarbeiterstammsätze, die dem Benutzer zugeordnet sind */
    private Mitarbeiterstammzuordnung[] mitarbeiterstammzuordnungen;
    /** verschlüsselter private key */
    private byte[] privateKey;
    /** Merker für Version der E-Vergabe */
    private Date evergabeVersion;

    /**
     * The field itself carries the is-prefix, so the accessor pair is
     * isGesperrt()/setGesperrt(boolean).
     */
    public boolean isGesperrt() {
        return isGesperrt;
    }

    /**
     * Liefert das Signierzertifikat vom Benutzer als {@link X509Certificate}.
     *
     * @return Das {@link X509Certificate} oder null, wenn kein Zertifikat gesetzt ist.
     * @throws ClientTechnicalException falls das Zertifikat nicht erzeugt werden kann
     */
    @JsonIgnore
    public X509Certificate getSigZertifikatX509() throws ClientTechnicalException {
        // Returns null when no signing certificate bytes are stored. The @JsonIgnore above keeps
        // this derived view out of JSON, so only the raw sigZertifikat bytes are serialized.
        X509Certificate cert = null;
        try {
            if (this.sigZertifikat != null) {
                // The Bouncy Castle provider must be registered. If it is not, getInstance throws
                // NoSuchProviderException, which is wrapped below like any parse error.
                CertificateFactory certFactory =
                        CertificateFactory.getInstance("X.509", CryptoProvider.BOUNCY_CASTLE.provider());
                // The bytes are parsed in the form setSigZertifikatX509 stores them, i.e. the
                // certificate's getEncoded() form, so the two round-trip.
                InputStream in = new ByteArrayInputStream(this.sigZertifikat);
                cert = (X509Certificate) certFactory.generateCertificate(in);
            }
        } catch (Exception e) {
            // The catch takes every Exception, including a ClassCastException from the cast above.
            // All of them surface as COULD_NOT_CREATE_CERT with the default severity.
            throw new ClientTechnicalException(ServerApplicationError.COULD_NOT_CREATE_CERT, e);
        }

        return cert;
    }

    /**
     * Liefert das Verschlüsselungszertifikat des Hauptbenutzers als {@link X509Certificate}.
     *
     * @return Das {@link X509Certificate} oder null, wenn kein Zertifikat gesetzt ist.
     * @throws ClientTechnicalException falls das Zertifikat nicht erzeugt werden kann
     */
    public abstract X509Certificate getCryptZertifikat() throws ClientTechnicalException;

    public String getEmail() {
        return this.email;
    }

    public String getFax() {
        return this.fax;
    }

    public String getMobil() {
        return this.mobil;
    }

    public String getNachname() {
        return this.nachname;
    }

    public String getTelefon() {
        return this.telefon;
    }

    public String getTitel() {
        return this.titel;
    }

    /**
     * The numeric id as a decimal string, e.g. id 4711 gives "4711". A user not yet registered (id
     * 0) yields "0", not null.
     */
    public String getUserid() {
        return String.valueOf(id);
    }

    public void setGesperrt(final boolean newStatus) {
        this.isGesperrt = newStatus;
    }

    /**
     * Setzt das Signierzertifikat vom Benutzer als {@link X509Certificate}.
     */
    public void setSigZertifikatX509(final X509Certificate newSigCert) throws ClientTechnicalException {
        try {
            if (newSigCert != null) {
                // Stores the encoded bytes rather than the object, so the field stays a plain
                // byte[] and getSigZertifikatX509 can rebuild the certificate.
                this.sigZertifikat = newSigCert.getEncoded();
            } else {
                // Passing null clears the stored certificate, and getSigZertifikatX509 then
                // returns null.
                this.sigZertifikat = null;
            }
        } catch (CertificateEncodingException e) {
            throw new ClientTechnicalException(ServerApplicationError.SET_SIGNATURE_CERT_ERROR, e);
        }
    }

    /**
     * Setzt das Authentifizierungszertifikat des Benutzers als {@link X509Certificate}.
     */
    public void setAuthZertifikatX509(final X509Certificate newAuthenticationuthenCertificate)
            throws ClientTechnicalException {
        try {
            if (newAuthenticationuthenCertificate != null) {
                // Passing null clears the stored bytes, and getAuthZertifikatX509 then returns
                // null.
                this.authZertifikat = newAuthenticationuthenCertificate.getEncoded();
            } else {
                this.authZertifikat = null;
            }
        } catch (CertificateEncodingException e) {
            throw new ClientTechnicalException(ServerApplicationError.SET_ENCRYPTION_CERT_ERROR, e);
        }
    }

    public void setNachname(final String newSurname) {
        this.nachname = newSurname;
    }

    public void setVorname(final String newGivenname) {
        this.vorname = newGivenname;
    }

    public void setTitel(final String newTitle) {
        this.titel = newTitle;
    }

    public void setTelefon(final String newTelephone) {
        this.telefon = newTelephone;
    }

    public void setFax(final String newFax) {
        this.fax = newFax;
    }

    public void setEmail(final String newEmail) {
        this.email = newEmail;
    }

    public void setMobil(final String newMobile) {
        this.mobil = newMobile;
    }

    public void setVertreter1(final Long newProxy) {
        this.vertreter1 = newProxy;
    }

    public void setVertreter2(final Long newProxy) {
        this.vertreter2 = newProxy;
    }

    public String getVollstaendigenNamen() {
        // Only a null titel is dropped. An empty titel still adds the separating space. A null
        // vorname or nachname appears as "null". Example: "Dr.", "Anna", "Muster" gives "Dr. Anna
        // Muster". Without a titel it gives "Anna Muster".
        return (this.getTitel() == null ? "" : this.getTitel() + " ") + this.getVorname() + " " + this.getNachname();
    }

    @Override
    public String toString() {
        // This replaces the @Data-generated toString, so the output holds only id and names and
        // none of the certificate, password hash or private key fields.
        return "EVergabeUser - ID: " + this.getId() + ", Vorname: " + this.getVorname() +
                ", Nachname: " + this.getNachname();
    }

    /**
     * Liefert das Authentifizierungszertifikat des Hauptbenutzers als {@link X509Certificate}.
     *
     * @return Das {@link X509Certificate} oder null, wenn kein Zertifikat gesetzt ist.
     * @throws ClientTechnicalException falls das Zertifikat nicht erzeugt werden kann
     */
    @JsonIgnore
    public X509Certificate getAuthZertifikatX509() throws ClientTechnicalException {

        try {

            // A missing authentication certificate is not an error and yields null.
            if (this.authZertifikat == null) {
                return null;
            }

            CertificateFactory certFactory =
                    CertificateFactory.getInstance("X.509", CryptoProvider.BOUNCY_CASTLE.provider());
            InputStream in = new ByteArrayInputStream(this.authZertifikat);
            X509Certificate cert = (X509Certificate) certFactory.generateCertificate(in);
            return cert;
        } catch (CertificateException | NoSuchProviderException e) {
            // Unlike the signing certificate getter, this one reports with LEVEL_SILENT and
            // catches only CertificateException and NoSuchProviderException. A ClassCastException
            // from the cast is therefore not wrapped.
            throw new ClientTechnicalException(ServerApplicationError.COULD_NOT_CREATE_CERT,
                    ClientExceptionSeverity.LEVEL_SILENT, e);
        }
    }

    /**
     * Liefert Nachname, Vorname für Unternehmensbenutzer-Anzeige.
     */
    public String getDisplayName() {
        // A null name part appears as "null". Example: "Muster", "Anna" gives "Muster, Anna".
        return this.getNachname() + ", " + this.getVorname();
    }

    /**
     * Liefert, ob der Benutzer bereits in der Plattform registriert ist
     */
    public boolean isRegistriert() {
        // registriert wenn id != 0L
        return getId() != 0L;
    }
}
