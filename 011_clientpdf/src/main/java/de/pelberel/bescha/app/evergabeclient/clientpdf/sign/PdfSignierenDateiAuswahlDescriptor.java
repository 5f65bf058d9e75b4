/*
 * Wizard page where the user picks the PDF to sign and the file to write. Picking a source logs
 * the choice and, if no target is set yet, uses the source as the target. The Next/Finish button
 * is enabled only when both files are set. Before the wizard moves on to the signature field page,
 * the source is checked for a user password; the wizard stays on this page if the file has one or
 * if the check fails.
 */
package de.pelberel.bescha.app.evergabeclient.clientpdf.sign;

import de.pelberel.bescha.app.evergabeclient.clientdeprecation.messagedialogs.EvergabeMessageDialogs;
import de.pelberel.bescha.app.evergabeclient.clientpdf.checksignature.AbstractDateiAuswahlDescriptor;
import de.pelberel.bescha.app.evergabeclient.clientpdf.checksignature.PdfSignaturModel;
import de.pelberel.bescha.app.evergabeclient.clientpdf.fieldstrategy.PDFAccessor;
import de.pelberel.bescha.app.evergabeclient.clientpdf.file.PdfSignaturDateiauswahlPanel;
import de.pelberel.bescha.app.evergabeclient.clientpdf.messages.Messages;
import de.pelberel.bescha.app.evergabeclient.clientpdf.sign.ui.SpringLayoutUtility;
import de.pelberel.bescha.app.evergabeclient.exception.ClientTechnicalException;
import de.pelberel.bescha.app.evergabeclient.exception.handler.ExceptionHandler;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Objects;

import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.SpringLayout;

public class PdfSignierenDateiAuswahlDescriptor extends AbstractDateiAuswahlDescriptor {

	public static final String IDENTIFIER = "SE_FILE_CHOOSER";

	private static final Messages msg = Messages.getInstance();

	private final PdfSignaturDateiauswahlPanel targetFileChooserPanel;
	private final PdfSignierenModel model;
	private final PdfFileLogger pdfFileLogger;

	private JFileChooser targetFileChooser = new JFileChooser();

	public PdfSignierenDateiAuswahlDescriptor(final PdfSignierenModel model, PdfFileLogger pdfFileLogger) {
		this.model = model;
		this.pdfFileLogger = Objects.requireNonNull(pdfFileLogger);
		// Order matters: model and logger are assigned before the overridden setup methods run,
		// because createFileChooser and the listeners read them. Both panels start out with the
		// model's current source and target.
		super.setPanelDescriptorIdentifier(IDENTIFIER);
		setSourceFileChooserPanel(createFileChpooserPanel(this.model.getSource()));
		this.targetFileChooserPanel = createFileChpooserPanel(this.model.getTarget());
		setPanelComponent(createMainPanel());
		createFileChooser(getModel().getWorkingDir());

		getSourceFileChooserPanel().getButtonAuswahl().addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(final ActionEvent e) {
				File file = selectFile(PdfSignierenDateiAuswahlDescriptor.this.getSourceFileChooser(),
										PdfSignierenDateiAuswahlDescriptor.this.getSourceFileChooserPanel(),
										false);
				// If selectFile returns null, the model stays unchanged.
				if (file != null) {
					setSourceFile(file);
				}
			}
		});
		this.targetFileChooserPanel.getButtonAuswahl().addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(final ActionEvent e) {
				File file = selectFile(PdfSignierenDateiAuswahlDescriptor.this.targetFileChooser,
						PdfSignierenDateiAuswahlDescriptor.this.targetFileChooserPanel,
						true);
				if (file != null) {
					setTargetFile(file);
				}
			}
		});
	}

	private JPanel createMainPanel() {
		JPanel mainPanel = new JPanel(new SpringLayout());
		mainPanel.add(getSourceFileChooserPanel());
		mainPanel.add(this.targetFileChooserPanel);
		SpringLayoutUtility.makeCompactGrid(mainPanel, 2, 1, 6, 6, 6, 6);
		return mainPanel;
	}

	@Override
	protected void setSourceFile(File file) {
		this.pdfFileLogger.logChosen(file);
		super.setSourceFile(file);
		// The target defaults to the chosen source, so it equals the source unless the user picks
		// another file, and the target chooser is preset to that file. This runs after
		// super.setSourceFile, so it applies only when the base call stored a source.
		if (this.model.getTarget() == null && this.model.getSource() != null) {
			setTargetFile(this.model.getSource());
			this.targetFileChooser.setSelectedFile(this.model.getSource());
		}
		checkButtonState();
	}

	private void setTargetFile(final File file) {
		// Null is ignored, so an existing target is never cleared here.
		if (file != null) {
			this.model.setTarget(file);
			this.targetFileChooserPanel.getTextDateipfad().setText(file.getAbsolutePath());
			checkButtonState();
		}
	}

	@Override
	protected void checkButtonState() {
		// Both files are required; this is checked again on every file change and whenever the
		// page is shown.
		getWizard().setNextFinishButtonEnabled(
				this.model.getTarget() != null &&
				this.model.getSource() != null);
	}

	@Override
	public PdfSignaturModel getModel() {
		return this.model;
	}

	@Override
	public String getResourceKey() {
		return "PdfSignieren";
	}

	@Override
	protected void createFileChooser(final File workingDirectory) {
		setSourceFileChooser(new JFileChooser());
		this.targetFileChooser = new JFileChooser();
		initFileChooser(workingDirectory, getSourceFileChooser(), ".FileChooser.Open.Title");
		initFileChooser(workingDirectory, this.targetFileChooser, ".FileChooser.Save.Title");
	}

	@Override
	public Object getNextPanelDescriptor() {
		return "SE_CHOOSE_SIGNATURE_FIELD";
	}

	@Override
	public void aboutToDisplayPanel() {
		super.aboutToDisplayPanel();
		this.targetFileChooserPanel.getTaInfo().setText(getMessage(".ZielDateiauswahl.Descriptor.HinweisText"));
		checkButtonState();
	}

	@Override
	public boolean canChangeToNextPanel() {
		// The access is logged before the file is opened for the password check.
		this.pdfFileLogger.logCheckedForPasswortProtection(this.model.getSource());
		try {
			// A user password blocks the step with a warning; any exception during the check is
			// reported and also keeps the wizard on this page.
			if (PDFAccessor.isDocumentUserPasswordProtected(this.model.getSource())) {
				EvergabeMessageDialogs.showWarning(getWizard(), msg.getString("PdfSignieren.Next.Action.Passwortschutz.Text"));
				return false;
			}
		}catch(Exception e) {
			ExceptionHandler.getInstance().handleException(getWizard(), ClientTechnicalException.wrapThrowable(e));
			return false;
		}

		// Only a file that is not password protected and whose check succeeded reaches the base
		// class check.
		return super.canChangeToNextPanel();
	}
}
