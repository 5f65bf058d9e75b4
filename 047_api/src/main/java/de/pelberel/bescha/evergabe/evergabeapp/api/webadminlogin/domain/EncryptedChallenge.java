/*
 * Mutable bean for the challenge bytes; the getter and setter pass the array itself, not a copy.
 */
package de.pelberel.bescha.evergabe.evergabeapp.api.webadminlogin.domain;

/**
 * Die für das Zertifikat des Web-Admins verschlüsselte Challenge.
 */
public class EncryptedChallenge {
	private byte[] challenge;

	public byte[] getChallenge() {
		return challenge;
	}

	public void setChallenge(byte[] challenge) {
		this.challenge = challenge;
	}
}
