/*
 * Unchecked, message-only exception thrown when a PDF cannot be opened.
 */
package de.pelberel.bescha.app.evergabeclient.clientpdf.pdfconfiguration;

public class PdfOpeningException extends RuntimeException {

    public PdfOpeningException(String message) {
        super(message);
    }

}
