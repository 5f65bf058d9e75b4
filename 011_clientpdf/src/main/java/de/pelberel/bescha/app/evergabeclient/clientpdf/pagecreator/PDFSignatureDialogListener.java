/*
 * Declares two no-argument callbacks, reactOnSignAnother and reactOnOk, for implementers.
 */
package de.pelberel.bescha.app.evergabeclient.clientpdf.pagecreator;

public interface PDFSignatureDialogListener {

    void reactOnSignAnother();

    void reactOnOk();
}
