/*
 * Swing action, labelled from its resource bundle, that clears the configured PDF program path by
 * resetting the model to an empty string.
 */
package de.pelberel.bescha.app.evergabeclient.clientpdf.pdfconfiguration;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;

class PdfConfigurationResetAction extends AbstractAction {

    private final PdfConfigurationModel pdfConfigurationModel;

    PdfConfigurationResetAction(PdfConfigurationModel pdfConfigurationModel) {
        ResourceBundle bundle = ResourceBundle.getBundle(this.getClass().getName());
        putValue(NAME, bundle.getString("reset"));

        this.pdfConfigurationModel = pdfConfigurationModel;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // The property change that follows lets the controller persist the empty path.
        pdfConfigurationModel.reset();
    }
}
