/*
 * Abstract, serializable base for a user record holding personal and contact data, lock and
 * soft-token flags, a password hash with its algorithm, and two certificates kept as encoded
 * bytes. Lombok @Data supplies the plain accessors, equals and hashCode. The X509 getters and
 * setters convert between those byte arrays and X509Certificate objects through a Bouncy Castle
 * CertificateFactory and wrap failures in ClientTechnicalException. Subclasses must supply the
 * encryption certificate.
 */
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
import java.util.Set;

import lombok.Data;

@Data
public abstract class EVergabeUser implements Serializable {

	public static final int MAX_LEN_EMAIL = 320;
	/** Mobile. */
	public static final int MAX_MOBILE_LENGTH = 20;
	/** Fax. */
	public static final int MAX_FAX_LENGTH = 20;
	/** Telefon. */
	public static final int MAX_TELEPHONE_LENGTH = 20;
	/** Titel. */
	public static final int MAX_TITEL_LENGTH = 40;
	/** Vorname. */
	public static final int MAX_FIRSTNAME_LENGTH = 40;
	/** Nachname. */
	public static final int MAX_NAME_LENGTH = 40;

	/** Serial Version UID. */
	private static final long serialVersionUID = -5680732616320936897L;
	private long id;
	private String nachname;
	private String vorname;
	private String titel;
	/**
	 * Certificates are held as encoded bytes rather than X509Certificate objects; the X509
	 * accessors decode them again on each call and re-encode them on set.
	 */
	private byte[] sigZertifikat;
	private byte[] authZertifikat;
	private String email;
	private String fax;
	private String mobil;
	private String telefon;
	private boolean isGesperrt;
	private boolean softTokenUser = false;
	private boolean statusSoftVorlaeufig = false;
	private boolean updatedData;
	private String passwortHash;
	private PasswordHashAlgorithm passwordHashAlgorithm;
	private Mitarbeiterstammzuordnung[] mitarbeiterstammzuordnungen;
	private byte[] privateKey;
	private Date evergabeVersion;
	private boolean departmentPermissionRead;
	private boolean departmentPermissionSubstitute;

	@JsonIgnore
	public X509Certificate getSigZertifikatX509() throws ClientTechnicalException {
		// Zertifikat aus ByteArray erzeugen
		X509Certificate cert = null;
		try {
			// Having no bytes yields null rather than an exception.
			if (this.sigZertifikat != null) {
				CertificateFactory certFactory = CertificateFactory.getInstance("X.509",
						CryptoProvider.BOUNCY_CASTLE.provider());
				InputStream in = new ByteArrayInputStream(this.sigZertifikat);
				cert = (X509Certificate) certFactory.generateCertificate(in);
			}
		} catch (Exception e) {
			// Any failure, whether a missing provider or malformed bytes, is rethrown as
			// COULD_NOT_CREATE_CERT with the cause attached.
			throw new ClientTechnicalException(ServerApplicationError.COULD_NOT_CREATE_CERT, e);
		}
		return cert;
	}

	public abstract X509Certificate getCryptZertifikat() throws ClientTechnicalException;

	public void setSigZertifikatX509(final X509Certificate newSigCert) throws ClientTechnicalException {
		try {
			// Falls vorhanden, Zertifikat in Bytearray konvertieren
			if (newSigCert != null) {
				// getEncoded gives the certificate's standard encoding, which getSigZertifikatX509
				// can parse back; passing null clears the stored certificate.
				this.sigZertifikat = newSigCert.getEncoded();
			} else {
				this.sigZertifikat = null;
			}
		} catch (CertificateEncodingException e) {
			throw new ClientTechnicalException(ServerApplicationError.SET_SIGNATURE_CERT_ERROR, e);
		}
	}

	/**
	 * Same pattern as the signature setter, but it writes authZertifikat and uses its own error
	 * code.
	 */
	public void setAuthZertifikatX509(final X509Certificate newAuthenticationuthenCertificate) throws ClientTechnicalException {
		try {
			// Falls vorhanden, Zertifikat in Bytearray konvertieren
			if (newAuthenticationuthenCertificate != null) {
				this.authZertifikat = newAuthenticationuthenCertificate.getEncoded();
			} else {
				this.authZertifikat = null;
			}
		} catch (CertificateEncodingException e) {
			throw new ClientTechnicalException(ServerApplicationError.SET_ENCRYPTION_CERT_ERROR, e);
		}
	}

	public String getVollstaendigenNamen() {
		// The title and its trailing space are added only when a title is set: title null, first
		// name A and last name B give "A B", while title T gives "T A B".
		return (this.getTitel() == null ? "" : this.getTitel() + " ") + this.getVorname() + " " + this.getNachname();
	}

	@Override
	public String toString() {
		return "EVergabeUser - ID: " + this.getId() + ", Vorname: " + this.getVorname() + ", Nachname: " + this.getNachname();
	}

	@JsonIgnore
	public X509Certificate getAuthZertifikatX509() throws ClientTechnicalException {
		// Zertifikat aus ByteArray erzeugen
		if (this.authZertifikat == null) {
			return null;
		} else {
			try {
				CertificateFactory certFactory = CertificateFactory.getInstance("X.509", CryptoProvider.BOUNCY_CASTLE.provider());
				InputStream in = new ByteArrayInputStream(this.authZertifikat);
				return (X509Certificate) certFactory.generateCertificate(in);
			} catch (CertificateException | NoSuchProviderException e) {
				throw new ClientTechnicalException(ServerApplicationError.COULD_NOT_CREATE_CERT, ClientExceptionSeverity.LEVEL_SILENT, e);
			}
		}
	}

	public String getDisplayName() {
		// Last name first, so first name A and last name B give "B, A".
		return this.getNachname() + ", " + this.getVorname();
	}

	public boolean isRegistriert() {
		// A user counts as registered once it has a nonzero id; 0 is the default of the long
		// field.
		return this.getId() != 0;
	}

	public Set<Long> getOperatorIdsOfSupervisor() {
		// The base class returns an immutable empty set; because the method is not final,
		// subclasses can override it.
		return Set.of();
	}
}
