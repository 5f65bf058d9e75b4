/*
 * Thin UI wrapper that passes a delivery-receipt lookup by id and the saving of receipt PDF bytes
 * to a path straight to DeliveryReceiptService.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument;

import de.pelberel.bescha.evergabe.evergabeapp.domain.SavedDeliveryReceiptFileDTO;
import de.pelberel.bescha.evergabe.evergabeapp.service.receipt.DeliveryReceiptService;
import de.pelberel.bescha.evergabe.evergabeapp.web.UiService;

import java.io.File;
import java.nio.file.Path;

import lombok.RequiredArgsConstructor;

@UiService
@RequiredArgsConstructor
public class DeliveryReceiptUiService {

	private final DeliveryReceiptService deliveryReceiptService;

	public SavedDeliveryReceiptFileDTO getDeliveryReceipt(long deliveryReceiptId) {
		return deliveryReceiptService.getDeliveryReceipt(deliveryReceiptId);
	}

	/**
	 * Returns whatever File the receipt service reports for the bytes written to pdfPath.
	 */
	public File saveDeliveryReceiptPdf(byte[] deliveryReceiptPdfArray, Path pdfPath) {
		return deliveryReceiptService.saveDeliveryReceiptPdf(deliveryReceiptPdfArray, pdfPath);
	}

}
