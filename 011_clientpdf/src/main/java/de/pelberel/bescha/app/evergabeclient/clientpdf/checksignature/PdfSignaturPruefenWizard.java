package de.pelberel.bescha.app.evergabeclient.clientpdf.checksignature;

import de.pelberel.bescha.app.evergabeclient.clientpdf.wizard.AbstractWizard;

import java.util.Locale;

import javax.swing.JFrame;

/**
 * Wizard with a single panel that fills the model with the PDF to be checked.
 */
public class PdfSignaturPruefenWizard extends AbstractWizard<PdfSignaturModel> {

	private final PdfSignaturModel model;

	/**
	 * Lädt den Wizard, der alle Wizard-Panels enthält.
	 *
	 * @param owner
	 *            ist der Parent Frame
	 * @param model
	 *            Modell der Signaturprüfung
	 * @param language
	 *            Sprache des Wizards
	 */
	public PdfSignaturPruefenWizard(final JFrame owner, final PdfSignaturModel model,Locale language) {
		super(owner, language);
		// The model must be assigned before registerPanel, because the descriptor built there
		// reads it at once.
		this.model = model;
		registerPanel();
	}

	/**
	 * Registers the file selection panel and makes it the start panel.
	 */
	@Override
	protected void registerPanel() {

		// Auswahldialog für den Quellpfad
		getWizard().registerWizardPanel(PdfSignaturPruefenDateiAuswahlDescriptor.IDENTIFIER,
				new PdfSignaturPruefenDateiAuswahlDescriptor(model));

		// Startpanel setzen
		getWizard().setCurrentPanel(PdfSignaturPruefenDateiAuswahlDescriptor.IDENTIFIER);

	}

	@Override
	public int showFinishModalDialog() {
		// Fixed dialog size of 550 by 430 pixels.
		return getWizard().showModalDialog(550, 430);
	}

	@Override
	protected String getResourceKey() {
		return "PdfSignaturPruefen";
	}

	@Override
	public PdfSignaturModel getModel() {
		return model;
	}

}
