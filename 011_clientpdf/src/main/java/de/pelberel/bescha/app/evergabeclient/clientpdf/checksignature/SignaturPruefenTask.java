/*
 * Background worker that checks the signatures of the PDF named in the model. doInBackground
 * rejects directories, reads the whole file into memory and passes the bytes to
 * ClientCryptoSecSigner.checkPdfSignature with soft certificates not allowed. It shows an info
 * dialog when the status is NO_SIGNATUR_FOUND and closes the certificate reader in every case.
 * done then hands the model or the failure to the callback, dropping crypto errors whose status is
 * UI_CANCELED.
 */
package de.pelberel.bescha.app.evergabeclient.clientpdf.checksignature;

import de.pelberel.bescha.app.evergabeclient.clientcomponent.tasks.WorkerCallback;
import de.pelberel.bescha.app.evergabeclient.clientdeprecation.messagedialogs.EvergabeMessageDialogs;
import de.pelberel.bescha.app.evergabeclient.clientpdf.messages.Messages;
import de.pelberel.bescha.app.evergabeclient.crypto.ClientCryptoSecSigner;
import de.pelberel.bescha.app.evergabeclient.crypto.enums.ClientCryptoUseCase;
import de.pelberel.bescha.app.evergabeclient.crypto.enums.ExceptionStatus;
import de.pelberel.bescha.app.evergabeclient.crypto.exception.ClientCryptoException;
import de.pelberel.bescha.app.evergabeclient.exception.ClientTechnicalException;
import de.pelberel.bescha.app.evergabeclient.exception.enumeration.CommonError;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.ExecutionException;

import javax.swing.JFrame;
import javax.swing.SwingWorker;

import org.apache.commons.io.FileUtils;

/**
 * Prüfen der Signatur der gewählten PDF-Datei wird in dieser Klasse gemacht.
 *
 */
public class SignaturPruefenTask extends SwingWorker<PdfSignaturModel, Object> {

	/**
	 * Status from checkPdfSignature that triggers the no-signature info; other statuses produce no
	 * dialog here.
	 */
	public static final int NO_SIGNATUR_FOUND = 6;
	private final WorkerCallback<PdfSignaturModel> callback;
	private final JFrame parent;
	private final PdfSignaturModel model;

	public SignaturPruefenTask(final JFrame parent, final PdfSignaturModel model,
			final WorkerCallback<PdfSignaturModel> callback) {
		this.parent = parent;
		this.model = model;
		this.callback = callback;
	}

	@Override
	protected PdfSignaturModel doInBackground()
			throws ClientCryptoException, ClientTechnicalException, IOException {
		// Must be non-null, since checkFilePermissions calls exists on it.
		File source = model.getSource();
		// Throws for a directory. A missing file
		// passes here and then fails when read, with an IOException.
		checkFilePermissions(source);

		byte[] content = FileUtils.readFileToByteArray(source);
		ClientCryptoSecSigner clientCrypto = new ClientCryptoSecSigner(parent, ClientCryptoUseCase.SOFTCERTS_NOT_ALLOWED);
		try {
			int checkPdfSignatureStaus = clientCrypto.checkPdfSignature(content);
			if (checkPdfSignatureStaus == NO_SIGNATUR_FOUND) {
				EvergabeMessageDialogs.showInfo(parent,
						Messages.getInstance().getString("PdfSignaturPruefenAction.NoSignature"));
			}
		} finally {
			// Runs even when the check throws, so the reader is released on failure too.
			clientCrypto.closeCertificateReader();
		}
		return model;
	}

	/**
	 * Überprüfe die Zugriffsrechte für die übergebene Datei
	 *
	 * @throws ClientTechnicalException
	 *             wenn die Datei ein Verzeichnis ist
	 */
	private void checkFilePermissions(final File file) throws ClientTechnicalException {

		if (file.exists() && file.isDirectory()) {
			throw new ClientTechnicalException(CommonError.FILE_IS_A_DIRECTORY);
		}
	}

	@Override
	protected void done() {
		super.done();
		try {
			// get rethrows any exception from doInBackground wrapped in an ExecutionException,
			// which is handled below.
			callback.done(get());
		} catch (InterruptedException e) {
			callback.handleWorkerException(e);
		} catch (ExecutionException e) {
			if (e.getCause() instanceof ClientCryptoException) {
				ClientCryptoException c = (ClientCryptoException) e.getCause();
				if (c.getExceptionStatus() == ExceptionStatus.UI_CANCELED) {
					// A user cancellation ends silently: the callback receives neither done nor an
					// error.
					return;
				}
			}
			callback.handleWorkerException(e);
		}
	}
}
