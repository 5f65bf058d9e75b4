package de.pelberel.bescha.app.evergabeclient.clientpdf.checksignature;

import de.pelberel.bescha.app.evergabeclient.clientcomponent.wizard.AbstractWizardPanelDescriptor;
import de.pelberel.bescha.app.evergabeclient.clientpdf.file.PDFFileFilter;
import de.pelberel.bescha.app.evergabeclient.clientpdf.file.PdfSignaturDateiauswahlPanel;
import de.pelberel.bescha.app.evergabeclient.clientpdf.messages.Messages;

import java.io.File;

import javax.swing.JComponent;
import javax.swing.JFileChooser;

/**
 * Base for wizard panels that pick a PDF source file. Subclasses supply the model and a resource
 * key, which is put in front of every message key used here.
 */
public abstract class AbstractDateiAuswahlDescriptor extends AbstractWizardPanelDescriptor {

	/** Dateidialog für die Auswahl der Quell-Datei */
	private JFileChooser sourceFileChooser = new JFileChooser();

	/** Panel für Dateiauswahl */
	private PdfSignaturDateiauswahlPanel sourceFileChooserPanel;

	/**
	 * Gemeinsamkeiten für die Initialisierung dieses Filechoosers setzen
	 *
	 * @param workingDirectory
	 *            : Startverzeichnis des Filechoosers
	 * @param chooser
	 *            : Dateidialog zum speichern/auswählen
	 * @param titelKey
	 *            : Titel des Filechoosers
	 */
	protected void initFileChooser(File workingDirectory, JFileChooser chooser, String titelKey) {

		// Ausmaße setzen
		chooser.setSize(420, 500);

		// Nur PDF-Dateien können ausgewählt werden
		chooser.setFileFilter(new PDFFileFilter(getResourceKey()));
		// Turning off the "all files" filter leaves the PDF filter as the only choice, so the
		// filter check in selectFile sees the PDF filter description.
		chooser.setAcceptAllFileFilterUsed(false);

		// Vorgeben eines Standard-Verzeichnisses
		chooser.setCurrentDirectory(workingDirectory);

		// Titel setzen
		chooser.setDialogTitle(getMessage(titelKey));

	}

	protected JFileChooser getSourceFileChooser() {
		return sourceFileChooser;
	}

	protected void setSourceFileChooser(JFileChooser sourceFileChooser) {
		this.sourceFileChooser = sourceFileChooser;
	}

	protected PdfSignaturDateiauswahlPanel getSourceFileChooserPanel() {
		return sourceFileChooserPanel;
	}

	public void setSourceFileChooserPanel(PdfSignaturDateiauswahlPanel sourceFileChooserPanel) {
		this.sourceFileChooserPanel = sourceFileChooserPanel;
	}

	@Override
	abstract public PdfSignaturModel getModel();

	abstract public String getResourceKey();

	protected void createFileChooser(File workingDirectory) {
		// Anlegen und initialisieren
		sourceFileChooser = new JFileChooser();

		// The key is relative: with resource key "PdfSignaturPruefen" it resolves to
		// "PdfSignaturPruefen.FileChooser.Title".
		initFileChooser(workingDirectory, sourceFileChooser, ".FileChooser.Title");
	}

	protected PdfSignaturDateiauswahlPanel createFileChpooserPanel(File file) {
		// Anlegen des Dateiauswahl-Panels
		PdfSignaturDateiauswahlPanel chooser = new PdfSignaturDateiauswahlPanel();

		// Setzen des absoluten Pfades
		if (file != null) {
			// With a null file the path field keeps the panel's default text.
			chooser.getTextDateipfad().setText(file.getAbsolutePath());
		}

		return chooser;
	}

	/**
	 * Anzeigen des FileChoosers für das Auswählen einer Datei
	 *
	 * @param chooser
	 *            : Referenz auf den Chooser
	 * @param parent
	 *            : Referenz auf übergeordnetes Element
	 * @param checkFileSuffix
	 *            Überprüfe auf Datei-Erweiterung und hänge diese ggf. an.
	 * @return gewählte Datei
	 */
	protected File selectFile(JFileChooser chooser, JComponent parent, boolean checkFileSuffix) {
		// This is null when the dialog is cancelled or closed, and every check below is then
		// skipped.
		File file = showFileChooser(chooser, parent);

		// Endung ggf. anhängen, wenn der PDF-Filter gewählt ist
		if (file != null && checkFileSuffix
				&& !file.getAbsolutePath().endsWith(".pdf")
				&& chooser.getFileFilter().getDescription()
						.equals(getMessage(".FileChooser.FileFilterText"))) {
			// The check is case-sensitive, so "brief" becomes "brief.pdf" but "brief.PDF" becomes
			// "brief.PDF.pdf".
			file = new File(file.getPath() + ".pdf");
		}
		return file;
	}

	/**
	 * Setzt übergebene File als Quell-Datei, falls:
	 * <ul>
	 * <li>"file" ungleich null</li>
	 * </ul>
	 *
	 *
	 * @param file
	 *            Quell-Datei
	 */
	protected void setSourceFile(File file) {

		// A null file is ignored, so model, path field and button state stay unchanged.
		if (file != null) {
			// Ausgewählten Dateinamen eintragen
			getModel().setSource(file);
			// This needs setSourceFileChooserPanel to have been called first, or it throws a
			// NullPointerException.
			getSourceFileChooserPanel().getTextDateipfad().setText(file.getAbsolutePath());

			// file source working dir
			getModel().setWorkingDir(file.getParentFile());

			// Weiter-Button aktivieren
			checkButtonState();
		}
	}

	/**
	 * Weiter-Buttonstatus abhänig von der Source-Validierung setzen.
	 */
	protected void checkButtonState() {

		// This only tests for null; it does not check that the file exists or is a PDF.
		getWizard().setNextFinishButtonEnabled(getModel().getSource() != null);

	}

	/**
	 * Hilfsmethode, welche den FileChooser anzeigt und die ausgewählte Datei
	 * zurückliefert.
	 *
	 * @param chooser
	 *            : Referenz auf den Chooser
	 * @param parent
	 *            : Referenz auf übergeordnetes Element
	 */
	private File showFileChooser(JFileChooser chooser, JComponent parent) {
		File localFile = null;
		int returnVal = chooser.showDialog(parent,
				getMessage(".QuellFileChooser.ApproveButtonText"));
		// Any other result (cancel, error, closing the window) returns null.
		if (returnVal == JFileChooser.APPROVE_OPTION) {
			localFile = chooser.getSelectedFile();
		} else {
			return null;
		}
		return localFile;
	}

	@Override
	public void aboutToDisplayPanel() {
		// Additional setup for the default action
		super.aboutToDisplayPanel();

		// Title
		getWizard().setTitle(getMessage(".Dateiauswahl.Descriptor.Title"));

		// Header
		getWizard().setHeader(getMessage(".Dateiauswahl.Descriptor.HeaderTitle"),
				getMessage(".Dateiauswahl.Descriptor.HeaderText"));

		// Hinweis
		getSourceFileChooserPanel()
				.getTaInfo().setText(getMessage(".QuellDateiauswahl.Descriptor.HinweisText"));

	}

	protected String getMessage(String key) {
		// Plain concatenation: "PdfSignaturPruefen" + ".QuellFileChooser.ApproveButtonText".
		return Messages.getInstance().getString(getResourceKey().concat(key));
	}

}
