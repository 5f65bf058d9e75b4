/*
 * Mutable bean for the certificate bytes; the getter and setter pass the array itself, so changes
 * made by one holder show through to the others.
 */
package de.pelberel.bescha.evergabe.evergabeapp.api.webadminlogin.domain;

/**
 * Das X.509-Zertifikat (DER) des Web-Admins, für das der Server eine Challenge verschlüsselt.
 */
public class WebAdminCertificate {
	private byte[] certificate;

	public byte[] getCertificate() {
		return certificate;
	}

	public void setCertificate(byte[] certificate) {
		this.certificate = certificate;
	}
}
