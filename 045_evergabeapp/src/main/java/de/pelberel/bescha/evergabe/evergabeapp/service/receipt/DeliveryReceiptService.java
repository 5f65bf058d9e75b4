/*
 * Fetches a delivery receipt by ID through the tender documents port, writes its bytes to a file
 * supplied by the injected ReceiptFileCreator, and returns that file together with the receipt's
 * original name. A second public method writes PDF bytes to a path the caller chooses. Both write
 * paths turn an IOException into an IllegalStateException.
 */
package de.pelberel.bescha.evergabe.evergabeapp.service.receipt;

import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.TenderDocumentsServicePort;
import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain.SubmissionDeliveryReceiptFileDTO;
import de.pelberel.bescha.evergabe.evergabeapp.domain.SavedDeliveryReceiptFileDTO;

import java.io.File;
import java.io.IOException;
import java.nio.file.Path;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.io.FileUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Slf4j
@Service
public class DeliveryReceiptService {
  private final ReceiptFileCreator receiptFileCreator;
  private final TenderDocumentsServicePort tenderDocumentsServicePort;

  @Autowired
  public DeliveryReceiptService(
      ReceiptFileCreator receiptFileCreator,
      TenderDocumentsServicePort tenderDocumentsServicePort) {
    this.receiptFileCreator = receiptFileCreator;
    this.tenderDocumentsServicePort = tenderDocumentsServicePort;
  }

  /**
   * The original file name goes to the creator, which derives the target file from it, and also
   * into the result. Callers can therefore offer the receipt under its original name rather than
   * the generated one.
   */
  public SavedDeliveryReceiptFileDTO getDeliveryReceipt(long deliveryReceiptId) {
    SubmissionDeliveryReceiptFileDTO receipt =
        tenderDocumentsServicePort.getDeliveryReceipt(deliveryReceiptId);
    File savedDeliveryReceiptFile =
        saveDeliveryReceipt(receipt.getContent(), receipt.getFileName(), deliveryReceiptId);

    return new SavedDeliveryReceiptFileDTO(savedDeliveryReceiptFile, receipt.getFileName());
  }

  public File saveDeliveryReceiptPdf(byte[] deliveryReceiptPdfArray, Path pdfPath) {
    try {
      File file = pdfPath.toFile();
      // FileUtils creates missing parent directories and replaces any existing file at this path.
      FileUtils.writeByteArrayToFile(file, deliveryReceiptPdfArray);
    } catch (IOException e) {
      throw new IllegalStateException(
          "Die Emfangsbestaetigung konnte nicht als PDF gespeichert werden.", e);
    }

    return pdfPath.toFile();
  }

  private File saveDeliveryReceipt(
      byte[] receiptFile, String originalFileName, long deliveryReceiptId) {
    File targetFile = receiptFileCreator.createFile(originalFileName, deliveryReceiptId);
    try {
      FileUtils.writeByteArrayToFile(targetFile, receiptFile);
      log.info(
          "Die Empfangsbestaetigung mit der ID '{}' wurde in der Datei '{}' gespeichert.",
          deliveryReceiptId,
          targetFile);
      return targetFile;
    } catch (IOException e) {
      throw new IllegalStateException("Die Empfangsbestaetigung konnte nicht gespeichert werden", e);
    }
  }
}
