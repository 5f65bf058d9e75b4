package de.pelberel.bescha.app.evergabeclient.clientpdf.checksignature;

import java.io.File;

/**
 * The only panel of the check wizard, where the PDF to check is chosen. Next leads straight to
 * FINISH.
 */
public class PdfSignaturPruefenDateiAuswahlDescriptor extends AbstractDateiAuswahlDescriptor {

	/** Identifier des Descriptors */
	public static final String IDENTIFIER = "SP_FILE_CHOOSER";

	private PdfSignaturModel model;

	/* ------------------------------- Konstruktoren -------------------------------- */

	public PdfSignaturPruefenDateiAuswahlDescriptor(final PdfSignaturModel model) {

		// This must be set before createFileChooser, which reads getModel(). The model must not be
		// null.
		this.model = model;
		// Identifier setzen
		super.setPanelDescriptorIdentifier(IDENTIFIER);

		// Anlegen des Dateiauswahl-Panels
		setSourceFileChooserPanel(createFileChpooserPanel(model.getSource()));
		setPanelComponent(getSourceFileChooserPanel());

		// Den Chooser unter Berücksichtigung des Startverzeichnisses vorbereiten
		createFileChooser(getModel().getWorkingDir());

		// Aktivieren des Weiter-Buttons, wenn eine Datei ausgewählt wurde

		// Öffnen des FileChoosers mit dem Dateiauswahl-Button
		getSourceFileChooserPanel().getButtonAuswahl().addActionListener(e -> {
			// false means no ".pdf" is added, because an existing file is opened as chosen.
			File tmpFile = selectFile(getSourceFileChooser(), getSourceFileChooserPanel(), false);
			if (tmpFile != null) {
				setSourceFile(tmpFile);
			}
		});

	}

	/* ------------------------------- Methoden -------------------------------- */

	/**
	 * Returns the next panel descriptor
	 */
	@Override
	public Object getNextPanelDescriptor() {
		return FINISH;
	}

	@Override
	public PdfSignaturModel getModel() {
		return model;
	}

	@Override
	public String getResourceKey() {
		return "PdfSignaturPruefen";
	}

	/**
	 * Checking again here enables Next on first display when the model already has a source.
	 */
	@Override
	public void aboutToDisplayPanel() {
		// Additional setup for the default action
		super.aboutToDisplayPanel();
		// Weiter-Button abhängig von der Quell-Datei setzen
		checkButtonState();
	}

}
