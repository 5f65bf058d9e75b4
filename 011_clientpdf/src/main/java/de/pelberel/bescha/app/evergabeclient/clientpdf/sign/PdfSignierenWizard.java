/*
 * Builds the two-step signing wizard, file chooser then field chooser, on one shared model and one
 * file logger, and starts at the file chooser. The model and logger are stored before the steps
 * are created, and the dialog opens at 550×430.
 */
package de.pelberel.bescha.app.evergabeclient.clientpdf.sign;

import de.pelberel.bescha.app.evergabeclient.clientpdf.wizard.AbstractWizard;

import java.util.Locale;
import java.util.Objects;

import javax.swing.JFrame;

/**
 * zertifiziertes PDF signieren Assistent.
 */
public class PdfSignierenWizard extends AbstractWizard<PdfSignierenModel> {
    private final PdfSignierenModel model;
    private final PdfFileLogger pdfFileLogger;

    /**
     * Erstellt einen neuen Wizard.
     * 
     * @param owner
     *            JFrame
     * @param model
     *            PdfSignierenModel
     * @param language
     *            von Anwendung die Sprache
     * @param pdfFileLogger
     *            Dokumentation für zertifizierte PDF-Funktionalität
     */
    public PdfSignierenWizard(final JFrame owner, final PdfSignierenModel model, Locale language,
            PdfFileLogger pdfFileLogger) {
        super(owner, language);
        this.model = model;
        // A null logger fails here, before any step is built.
        this.pdfFileLogger = Objects.requireNonNull(pdfFileLogger);

        // Called after the fields are assigned, because both step descriptors are constructed from
        // the model and the logger.
        registerPanel();
    }

    @Override
    protected void registerPanel() {
        // The two ids must match those used by the descriptors' back and next navigation; the
        // field chooser returns to "SE_FILE_CHOOSER".
        getWizard().registerWizardPanel("SE_FILE_CHOOSER",
                new PdfSignierenDateiAuswahlDescriptor(this.model, this.pdfFileLogger));
        getWizard().registerWizardPanel(PdfSignierenSignaturFieldChooserDescriptor.IDENTIFIER,
                new PdfSignierenSignaturFieldChooserDescriptor(this.model, this.pdfFileLogger));

        getWizard().setCurrentPanel("SE_FILE_CHOOSER");
    }

    @Override
    public int showFinishModalDialog() {
        // Opens the wizard modally at a fixed 550×430 size.
        return getWizard().showModalDialog(550, 430);
    }

    @Override
    protected String getResourceKey() {
        return "PdfSignieren";
    }

    @Override
    public PdfSignierenModel getModel() {
        return this.model;
    }

}
