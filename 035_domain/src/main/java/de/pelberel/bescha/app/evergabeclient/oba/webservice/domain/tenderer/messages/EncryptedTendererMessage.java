/*
 * Holds an encrypted tenderer message as a raw byte array, stored as given.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.tenderer.messages;

import java.io.Serializable;

public class EncryptedTendererMessage implements Serializable {
	private final byte[] message;

	public EncryptedTendererMessage(byte[] message) {
		this.message = message;
	}

	/**
	 * Returns the stored array itself, so callers can change its contents.
	 */
	public byte[] getMessage() {
		return message;
	}
}
