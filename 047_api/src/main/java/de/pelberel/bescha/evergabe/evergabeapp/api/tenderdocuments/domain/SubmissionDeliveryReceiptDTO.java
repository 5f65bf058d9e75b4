/*
 * Describes the receipt for one delivered submission: receipt and submission ids, submission type,
 * receipt HTML and lot id, read through Lombok getters.
 */
package de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain;

import java.io.Serializable;

import lombok.Getter;

/**
 * Informationen ueber einen Eingangsbeleg eines erfolgreich abgesendeten Dokuments
 */
@Getter
public class SubmissionDeliveryReceiptDTO implements Serializable {
	private final long deliveryReceiptId;
	private final long deliveredSubmissionId;
	private final DocumentSubmissionType documentSubmissionType;
	private final String deliveryReceiptHtml;

    private final LotId lotId;

	/**
	 * Parameter order differs from field order: the HTML comes third, the lot id fourth and the
	 * submission type last.
	 */
	public SubmissionDeliveryReceiptDTO(long deliveryReceiptId, long deliveredSubmissionId, String deliveryReceiptHtml, LotId lotId, DocumentSubmissionType documentSubmissionType) {
		this.deliveryReceiptId = deliveryReceiptId;
		this.deliveredSubmissionId = deliveredSubmissionId;
		this.deliveryReceiptHtml = deliveryReceiptHtml;
        this.lotId = lotId;
		this.documentSubmissionType	= documentSubmissionType;
	}

	SubmissionDeliveryReceiptDTO() {
		// Zero ids and null HTML, lot id and type.
		this(0L, 0L, null, null, null);
	}
}
