/*
 * Supplies the file that a receipt's content is written to, given its name and ID.
 */
package de.pelberel.bescha.evergabe.evergabeapp.service.receipt;

import java.io.File;

@FunctionalInterface
public interface ReceiptFileCreator {
  File createFile(String fileName, Long deliveryReceiptId);
}
