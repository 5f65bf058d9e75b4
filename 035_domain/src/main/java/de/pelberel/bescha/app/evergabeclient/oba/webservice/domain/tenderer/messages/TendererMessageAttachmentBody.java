/*
 * Carries an attachment's content as an InputStream; this holder never reads or closes it.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.tenderer.messages;

import java.io.InputStream;

public class TendererMessageAttachmentBody {
	private final InputStream body;

	public TendererMessageAttachmentBody(InputStream body) {
		this.body = body;
	}

	public InputStream getBody() {
		return body;
	}
}
