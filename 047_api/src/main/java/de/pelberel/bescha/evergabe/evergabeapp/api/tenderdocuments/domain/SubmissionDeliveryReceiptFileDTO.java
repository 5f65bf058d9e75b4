/*
 * Carries a delivered receipt file as id, size, raw content bytes and file name, all set once in
 * the constructor.
 */
package de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain;

import java.io.Serializable;

/**
 * Informationen ueber ein erfolgreich abgesendetes Dokument
 */
public class SubmissionDeliveryReceiptFileDTO implements Serializable {
	private final long deliveryReceiptId;
	private final FileSize size;
	private final byte[] content;
	private final String fileName;

	SubmissionDeliveryReceiptFileDTO() {
		// Id 0 and all other fields null.
		this(0L, null, null, null);
	}

	public SubmissionDeliveryReceiptFileDTO(long deliveryReceiptId, FileSize size, byte[] content, String fileName) {
		this.deliveryReceiptId = deliveryReceiptId;
		this.size = size;
		// The array is stored by reference and getContent returns that same array, so changes by
		// either side show through.
		this.content = content;
		this.fileName = fileName;
	}

	public long getDeliveryReceiptId() {
		return deliveryReceiptId;
	}

	public FileSize getSize() {
		return size;
	}

	public byte[] getContent() {
		return content;
	}

	public String getFileName() {
		return fileName;
	}
}
