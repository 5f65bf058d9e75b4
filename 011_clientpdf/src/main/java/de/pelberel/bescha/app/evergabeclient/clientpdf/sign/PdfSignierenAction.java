/*
 * Action that runs the PDF signing flow: a wizard fills a fresh model, and only when the wizard
 * ends with Finish does a background task create the signature. The action is also the task's
 * callback, so success ends in an info dialog and failures are routed to the central exception
 * handler. One file logger instance is handed to both the wizard and the task, so every file
 * access in a run goes through the same logger.
 */
package de.pelberel.bescha.app.evergabeclient.clientpdf.sign;

import de.pelberel.bescha.app.evergabeclient.clientcomponent.tasks.EvergabeAction;
import de.pelberel.bescha.app.evergabeclient.clientcomponent.tasks.WorkerCallback;
import de.pelberel.bescha.app.evergabeclient.clientdeprecation.messagedialogs.EvergabeMessageDialogs;
import de.pelberel.bescha.app.evergabeclient.clientpdf.fieldstrategy.FieldStrategies;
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

public class PdfSignierenAction extends EvergabeAction implements WorkerCallback<PdfSignierenModel> {

	private static final String DEFAULTNAME = "PdfSignierenAction";

	private final JFrame parent;

	private final FieldStrategies strategy;
	/**
	 * Passed to each new model; it is false when the two-argument constructor is used.
	 */
	private boolean validate;
	/**
	 * Read only when a dialog is built, so setLanguage affects the next run and not a wizard that
	 * is already open.
	 */
	private Locale language = Locale.GERMAN;

	public PdfSignierenAction(final JFrame parent, final FieldStrategies sigFieldStrategy) {
		this(parent, sigFieldStrategy, false);
	}

	public PdfSignierenAction(final JFrame parent, final FieldStrategies sigFieldStrategy, boolean validate) {
		super(Messages.getInstance().getString(DEFAULTNAME));
		this.parent = parent;
		this.strategy = sigFieldStrategy;
		this.validate = validate;
	}

	@Override
	public void actionPerformed(final ActionEvent e) {
		showDialog();
	}

	private void showDialog() {
		PdfSignierenModel model = new PdfSignierenModel(this.strategy);
		model.setValidate(this.validate);
		PdfFileLogger pdfFileLogger = new PdfFileLogger();
		PdfSignierenWizard pdfSignieren = new PdfSignierenWizard(this.parent, model, this.language, pdfFileLogger);
		// 0: Wizard wurde mit Fertigstellen beendet
		if (pdfSignieren.showModalDialog() == 0) {
			SignaturErstellenTask task = new SignaturErstellenTask(this.parent, model, this, pdfFileLogger);
			task.execute();
		}
	}

	@Override
	public void done(final PdfSignierenModel model) {
		// A null signed content means nothing was signed, so no dialog is shown.
		if (model.getSignedContent() != null) {
			EvergabeMessageDialogs.showInfo(this.parent,
					Messages.getInstance().getString("PdfSignierenAction.Erfolgreich.Header"),
					Messages.getInstance().getString("PdfSignierenAction.Erfolgreich"));
		}
	}

	@Override
	public void handleWorkerException(final InterruptedException e) {
		// If the cause is an evergabe exception it is handed over unchanged; otherwise the
		// interruption itself is wrapped as a technical error.
		Throwable cause = e.getCause();
		if (cause != null && cause instanceof ClientEvergabeException) {
			ClientEvergabeException exception = (ClientEvergabeException) cause;
			ExceptionHandler.getInstance().handleException(this.parent, exception);
		} else {
			ClientTechnicalException te = ClientTechnicalException.wrapThrowable(e);
			ExceptionHandler.getInstance().handleException(this.parent, te);
		}
	}

	@Override
	public void handleWorkerException(final ExecutionException e) {
		// An evergabe exception found as the cause is shown as it is; anything else, including a
		// null cause, wraps the whole ExecutionException.
		Throwable cause = e.getCause();
		if (cause != null && cause instanceof ClientEvergabeException) {
			ClientEvergabeException exception = (ClientEvergabeException) cause;
			ExceptionHandler.getInstance().handleException(this.parent, exception);
		} else {
			ClientTechnicalException te = ClientTechnicalException.wrapThrowable(e);
			ExceptionHandler.getInstance().handleException(this.parent, te);
		}
	}

	/**
	 * Dispatches on the runtime type: execution and interruption failures go to the overloads
	 * above, crypto exceptions go to handleCryptoException, and everything else is wrapped as a
	 * technical error.
	 */
	public void handleWorkerException(Exception e) {
		if (e instanceof ExecutionException) {
			handleWorkerException((ExecutionException) e);
		} else if (e instanceof InterruptedException) {
			handleWorkerException((InterruptedException) e);
		} else if (e instanceof ClientCryptoException) {
			handleCryptoException((ClientCryptoException) e);
		} else {
			ClientTechnicalException te = ClientTechnicalException.wrapThrowable(e);
			ExceptionHandler.getInstance().handleException(this.parent, te);
		}
	}

	protected void handleCryptoException(ClientCryptoException e) {
		// A user cancel reported by the crypto layer is not treated as an error: only an info
		// message is shown, and every other status goes to the exception handler.
		if (e.getExceptionStatus() == ExceptionStatus.UI_CANCELED) {
			String message = "PdfSignieren.Action.SignierenPDF.UserCancel";
			EvergabeMessageDialogs.showInfo(this.parent, Messages.getInstance().getString(message));
		} else {
			ClientTechnicalException te = ClientTechnicalException.wrapThrowable(e);
			ExceptionHandler.getInstance().handleException(this.parent, te);
		}
	}

	public void setLanguage(Locale language) {
		this.language = language;
	}
}
