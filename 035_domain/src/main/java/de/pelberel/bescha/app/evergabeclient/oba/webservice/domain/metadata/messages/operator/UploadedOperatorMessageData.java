/*
 * Immutable pair of a message id and that message's uploaded attachment entries; the list
 * reference is stored and returned as given, without copying.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.metadata.messages.operator;

import java.util.List;

public class UploadedOperatorMessageData {

	/**
	 * A primitive long, so an id is always present, unlike the nullable Long ids in the metadata
	 * classes.
	 */
	private final long id;

	private final List<UploadedOperatorMessageAttachmentData> uploadedAttachmentData;

	public UploadedOperatorMessageData(final long id,
			final List<UploadedOperatorMessageAttachmentData> uploadedAttachmentData) {
		this.id = id;
		this.uploadedAttachmentData = uploadedAttachmentData;
	}

	public long getId() {
		return this.id;
	}

	public List<UploadedOperatorMessageAttachmentData> getUploadedAttachmentData() {
		return this.uploadedAttachmentData;
	}

}
