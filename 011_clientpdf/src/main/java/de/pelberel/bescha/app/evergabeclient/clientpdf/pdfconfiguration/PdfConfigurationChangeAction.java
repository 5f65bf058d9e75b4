/*
 * Swing action, labelled from its resource bundle, that lets the user pick a file and stores that
 * file's absolute path in the shared model.
 */
package de.pelberel.bescha.app.evergabeclient.clientpdf.pdfconfiguration;

import java.awt.event.ActionEvent;
import java.io.File;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.JDialog;
import javax.swing.JFileChooser;

class PdfConfigurationChangeAction extends AbstractAction {

    private final JDialog parentDialog;
    private final PdfConfigurationModel pdfConfigurationModel;

    PdfConfigurationChangeAction(JDialog parentDialog, PdfConfigurationModel pdfConfigurationModel) {
        ResourceBundle bundle = ResourceBundle.getBundle(this.getClass().getName());
        putValue(NAME, bundle.getString("change"));

        this.parentDialog = parentDialog;
        this.pdfConfigurationModel = pdfConfigurationModel;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        JFileChooser fileChooser = new JFileChooser();
        fileChooser.setDialogTitle("Pfad zum PDF-Programm");
        fileChooser.setAcceptAllFileFilterUsed(false);

        // A save dialog is used, so the chosen path does not have to exist yet; cancelling or an
        // error leaves the model unchanged.
        int userSelection = fileChooser.showSaveDialog(parentDialog);

        if (userSelection == JFileChooser.APPROVE_OPTION) {
            File fileToSave = fileChooser.getSelectedFile();

            // Setting the path fires a property change, and the controller's listener stores and
            // persists it.
            pdfConfigurationModel.setPdfPath(fileToSave.getAbsolutePath());
        }
    }
}
