/*
 * Serializable holder for a raw byte array that is null until set, stored and returned without
 * copying.
 */
package de.pelberel.bescha.app.evergabeclient.valueobjects;

import java.io.Serializable;

public class DokumentBody implements Serializable {

	private static final long serialVersionUID = -4633664202968113381L;
	
	private byte[] body = null;

	public void setBody(final byte[] bytes) {
		this.body = bytes;

	}

	public byte[] getBody() {
		return this.body;
	}

}
