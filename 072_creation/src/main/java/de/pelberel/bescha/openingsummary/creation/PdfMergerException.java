/*
 * Checked exception raised when a mapping file, an offer folder or an offer cannot be read or
 * evaluated.
 */
package de.pelberel.bescha.openingsummary.creation;

public class PdfMergerException extends Exception {

    public PdfMergerException(String message, Throwable cause) {
        super(message, cause);
    }

    public PdfMergerException(String message) {
        super(message);
    }
}
