/*
 * Login answer that carries the encryption certificate as raw bytes, which is the only serialized
 * state. getKryptoZertifikat parses those bytes into an X509Certificate with the Bouncy Castle
 * provider on every call. @JsonIgnore keeps that derived certificate out of the JSON form.
 */
package de.pelberel.bescha.app.evergabeclient.valueobjects;

import com.fasterxml.jackson.annotation.JsonIgnore;

import de.pelberel.bescha.app.evergabeclient.exception.ClientTechnicalException;
import de.pelberel.bescha.app.evergabeclient.exception.enumeration.ServerApplicationError;
import de.pelberel.bescha.app.evergabeclient.valueobjects.cryptoprovider.CryptoProvider;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.Serializable;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Value Object, das als Antwort für den Login-Vorgang verwendet wird. Enthält das Kryptozertifikat.
 */
@Getter
@Setter
@NoArgsConstructor
public class LoginResponseVO implements Serializable {

	public static final long	serialVersionUID	= 5145195636864664476L;

	private byte[]				cryptCertificate;

	/**
	 * Stores the given array reference without copying or parsing it, so bad bytes only show up
	 * when getKryptoZertifikat runs.
	 */
	public LoginResponseVO(byte[] cryptCertificate) throws ClientTechnicalException {
		this.cryptCertificate = cryptCertificate;
	}

	@JsonIgnore
	public X509Certificate getKryptoZertifikat() throws ClientTechnicalException {
		X509Certificate cert = null;
		try {
			// Null or malformed bytes, a missing provider, or a failed cast all end up in the
			// catch and are rethrown as COULD_NOT_CREATE_CERT with the cause attached.
			CertificateFactory certFactory = CertificateFactory.getInstance("X.509", CryptoProvider.BOUNCY_CASTLE.provider());
			InputStream in = new ByteArrayInputStream(cryptCertificate);
			cert = (X509Certificate) certFactory.generateCertificate(in);
		} catch (Exception e) {
			throw new ClientTechnicalException(ServerApplicationError.COULD_NOT_CREATE_CERT, e);
		}

		return cert;
	}
}
