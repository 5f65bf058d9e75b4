/*
 * Bindable bean holding the configured PDF program path, empty by default; each set fires a
 * pdfPath property change, and reset sets the empty string.
 */
package de.pelberel.bescha.app.evergabeclient.clientpdf.pdfconfiguration;

import com.jgoodies.binding.beans.Model;

import de.pelberel.bescha.lib.annotation.processing.MetaModel;

@MetaModel
public class PdfConfigurationModel extends Model {

    private String pdfPath = "";

    public void setPdfPath(String pdfPath) {
        String oldValue = this.pdfPath;
        this.pdfPath = pdfPath;
        firePropertyChange(PdfConfigurationModel_.PDF_PATH, oldValue, this.pdfPath);
    }

    String getPdfPath() {
        return pdfPath;
    }

    public void reset() {
        setPdfPath("");
    }
}
