/*
 * Swing action that starts a PDF signature check. Each trigger creates a new PdfSignaturModel and
 * shows the signature-check wizard modally in the current locale. Only when the wizard's modal
 * dialog returns 0 does it run a SignaturPruefenTask with the same model and this object as
 * callback. The task reports back through done or the handleWorkerException methods, which turn
 * failures into ExceptionHandler dialogs, or into an info message when a crypto step was
 * cancelled.
 */
package de.pelberel.bescha.app.evergabeclient.clientpdf.checksignature;

import de.pelberel.bescha.app.evergabeclient.clientcomponent.tasks.EvergabeAction;
import de.pelberel.bescha.app.evergabeclient.clientcomponent.tasks.WorkerCallback;
import de.pelberel.bescha.app.evergabeclient.clientdeprecation.messagedialogs.EvergabeMessageDialogs;
import de.pelberel.bescha.app.evergabeclient.clientpdf.messages.Messages;
import de.pelberel.bescha.app.evergabeclient.crypto.enums.ExceptionStatus;
import de.pelberel.bescha.app.evergabeclient.crypto.exception.ClientCryptoException;
import de.pelberel.bescha.app.evergabeclient.exception.ClientEvergabeException;
import de.pelberel.bescha.app.evergabeclient.exception.ClientTechnicalException;
import de.pelberel.bescha.app.evergabeclient.exception.handler.ExceptionHandler;

import java.awt.event.ActionEvent;
import java.util.Locale;
import java.util.concurrent.ExecutionException;

import javax.swing.JFrame;

public class PdfSignaturPruefenAction extends EvergabeAction implements WorkerCallback<PdfSignaturModel> {

	private static final String DEFAULTNAME = "PdfSignaturPruefenAction";
	private final JFrame parent;
	/**
	 * Read on each showDialog call, so setLanguage only affects wizards opened afterwards;
	 * defaults to German.
	 */
	private Locale language = Locale.GERMAN;

	public PdfSignaturPruefenAction(final JFrame parent) {
		super(Messages.getInstance().getString(DEFAULTNAME));
		this.parent = parent;
	}

	public void actionPerformed(final ActionEvent e) {
		showDialog();
	}

	private void showDialog() {
		// The wizard's file-selection step writes the chosen source into this model, which the
		// task then reads.
		PdfSignaturModel model = new PdfSignaturModel();
		PdfSignaturPruefenWizard signaturPruefen = new PdfSignaturPruefenWizard(parent, model, language);
		// Any return value other than 0 ends the action without starting a check.
		if (signaturPruefen.showModalDialog() == 0) {

			SignaturPruefenTask task = new SignaturPruefenTask(parent, model, this);

			// execute returns at once; the check runs off the event thread and its outcome arrives
			// through the callback methods below.
			task.execute();
		}
	}

	@Override
	public void done(PdfSignaturModel model) {
		// dazu muss eigentlich nichts gemacht werden
	}

	@Override
	public void handleWorkerException(InterruptedException e) {
		// Fehlerbehandlung
		if (e.getCause() != null && e.getCause() instanceof ClientEvergabeException) {
			ExceptionHandler.getInstance().handleException(parent, (ClientEvergabeException) e.getCause());
		} else {
			ClientTechnicalException te = ClientTechnicalException.wrapThrowable(e);
			ExceptionHandler.getInstance().handleException(parent, te);
		}

	}

	@Override
	public void handleWorkerException(ExecutionException e) {
		// Fehlerbehandlung
		if (e.getCause() != null && e.getCause() instanceof ClientEvergabeException) {
			ExceptionHandler.getInstance().handleException(parent, (ClientEvergabeException) e.getCause());
		} else {
			ClientTechnicalException te = ClientTechnicalException.wrapThrowable(e);
			ExceptionHandler.getInstance().handleException(parent, te);
		}

	}

	/**
	 * Dispatches by runtime type: the two worker exceptions go to their typed overloads, a
	 * ClientCryptoException to handleCryptoException, and everything else is wrapped as a
	 * ClientTechnicalException.
	 */
	public void handleWorkerException(Exception e) {

		if (e instanceof ExecutionException executionException) {
			handleWorkerException(executionException);
		} else if (e instanceof InterruptedException interruptedException) {
			handleWorkerException(interruptedException);
		} else if (e instanceof ClientCryptoException clientCryptoException) {
			handleCryptoException(clientCryptoException);
		} else {
			ClientTechnicalException te = ClientTechnicalException.wrapThrowable(e);
			ExceptionHandler.getInstance().handleException(parent, te);
		}
	}

	/**
	 * Behandeln von Fehlern der Klasse ClientCryptoException.
	 */
	protected void handleCryptoException(ClientCryptoException e) {
		// UI_CANCELED ends in an info message instead of an error dialog; every other crypto
		// status goes to the generic handler.
		if (e.getExceptionStatus() == ExceptionStatus.UI_CANCELED) {
			final String message = "PdfSignieren.Action.SignierenPDF.UserCancel";
			EvergabeMessageDialogs.showInfo(parent, Messages.getInstance().getString(message));
		} else {
			ClientTechnicalException te = ClientTechnicalException.wrapThrowable(e);
			ExceptionHandler.getInstance().handleException(parent, te);
		}
	}

	public void setLanguage(Locale language) {
		this.language = language;
	}
}
