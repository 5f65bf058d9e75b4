package de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.model;

import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain.LotMetadata;
import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain.SubmissionDeliveryReceiptDTO;

import java.io.File;
import java.io.Serializable;

import lombok.Data;

/**
 * Verknuepft eine Zustellungsquittung mit den Metadaten des Loses und der zugehoerigen PDF-Datei.
 */
@Data
public final class ReceiptDTO implements Serializable {

	private final SubmissionDeliveryReceiptDTO submissionDeliveryReceipt;
	private final LotMetadata lotMetadata;
	private final File pdfFile;

}
