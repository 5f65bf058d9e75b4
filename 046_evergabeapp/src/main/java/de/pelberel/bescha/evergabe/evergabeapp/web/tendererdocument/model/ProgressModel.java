/*
 * Works out the overall submission status from three asynchronous tasks and two upload flag
 * models. getObject checks the later stages first, so the newest finished stage decides the
 * status. The getters for the pack and submission results block until the task ends and turn task
 * failures into unchecked exceptions. The future fields must be set before those getters, and
 * before hashVerificationSucceeded, are called.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.model;

import static de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.model.SubmissionStatus.FINISHED;
import static de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.model.SubmissionStatus.HASHES_CHECKED;
import static de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.model.SubmissionStatus.NOT_STARTED;
import static de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.model.SubmissionStatus.PACKED;
import static de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.model.SubmissionStatus.UPLOADED;
import static de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.model.SubmissionStatus.UPLOADING;

import de.pelberel.bescha.evergabe.evergabeapp.domain.ZipEncryptionInfoDTO;

import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import lombok.extern.slf4j.Slf4j;

import org.apache.wicket.model.IModel;

/**
 * Model, welches einen allgemeinen Fortschritt beschreibt.
 */
@Slf4j
public class ProgressModel implements IModel<SubmissionStatus> {

	private final IModel<Boolean> uploadFinishedModel;
	private final IModel<Boolean> uploadProgressModel;

	/**
	 * The futures are transient, so after serialization they are null and getObject falls back to
	 * the flag models or NOT_STARTED.
	 */
	private transient Future<List<ZipEncryptionInfoDTO>> packAndEncryptFuture;
	private transient Future<List<ReceiptDTO>> submissionFuture;
	private transient Future<?> checkHashesFuture;

	public ProgressModel(final IModel<Boolean> uploadFinishedModel, final IModel<Boolean> uploadProgressModel) {
		this.uploadFinishedModel = uploadFinishedModel;
		this.uploadProgressModel = uploadProgressModel;
	}

	@Override
	public SubmissionStatus getObject() {
		// isDone is also true when a task failed or was cancelled, so FINISHED and the other
		// future-based states mean the task ended, not that it succeeded. Example: packing is
		// done, hashes are not set, and both flags are false, which gives PACKED.
		if (submissionFuture != null && submissionFuture.isDone()) {
			return FINISHED;
		} else if (Boolean.TRUE.equals(uploadFinishedModel.getObject())) {
			return UPLOADED;
		} else if (Boolean.TRUE.equals(uploadProgressModel.getObject())) {
			return UPLOADING;
		} else if (checkHashesFuture != null && checkHashesFuture.isDone()) {
			return HASHES_CHECKED;
		} else if (packAndEncryptFuture != null && packAndEncryptFuture.isDone()) {
			return PACKED;
		}
		return NOT_STARTED;
	}

	public void setPackAndEncryptFuture(final Future<List<ZipEncryptionInfoDTO>> packAndEncryptFuture) {
		this.packAndEncryptFuture = packAndEncryptFuture;
	}

	public void setCheckHashesFuture(final Future<?> checkHashesFuture) {
		this.checkHashesFuture = checkHashesFuture;
	}

	/**
	 * Stellt heraus, ob Fehler bei der Hashwert-Validierung aufgetreten sind.
	 *
	 * @return true, wenn der Check ohne Fehler ausgefuehrt wurde und erfolgreich war
	 */
	public boolean hashVerificationSucceeded() {
		try {
			// Blocks until the hash check ends. Only the absence of an exception counts as
			// success; any result value is ignored.
			checkHashesFuture.get();
			return true;
		} catch (final InterruptedException | ExecutionException e) {
			log.warn("Fehler bei der Validierung der Hashwerte.", e);
			return false;
		}
	}

	public void setSubmissionFuture(final Future<List<ReceiptDTO>> submissionFuture) {
		this.submissionFuture = submissionFuture;
	}

	public List<ZipEncryptionInfoDTO> getZipEncryptionInfoDTO() {
		try {
			// Blocks until packing and encryption end.
			return packAndEncryptFuture.get();
		} catch (final InterruptedException e) {
			throw new IllegalStateException("Das Packen und Veschluesseln wurde unterbrochen.", e);
		} catch (final ExecutionException e) {
			// If the task threw an unchecked exception, that same exception is rethrown. Other
			// causes are wrapped in an IllegalStateException with the given message.
			throw executionExceptionCause("Fehler beim Packen und Verschluesseln.", e);
		}
	}

	public List<ReceiptDTO> getSubmissionReceipts() {
		try {
			return submissionFuture.get();
		} catch (final InterruptedException e) {
			throw new IllegalStateException("Der Upload wurde unterbrochen.", e);
		} catch (final ExecutionException e) {
			throw executionExceptionCause("Beim Upload ist ein Fehler aufgetreten.", e);
		}
	}

	private RuntimeException executionExceptionCause(final String wrapperExceptionMessage,
			final ExecutionException e) {
		final Throwable cause = e.getCause();
		// Returning the original RuntimeException keeps its exact type and stack trace for
		// callers.
		if (cause instanceof final RuntimeException exception) {
			return exception;
		} else {
			return new IllegalStateException(wrapperExceptionMessage, cause);
		}
	}

	@Override
	public void detach() {
		// Only the flag models are detached. The futures stay set until they are replaced or lost
		// through serialization.
		uploadFinishedModel.detach();
		uploadProgressModel.detach();
	}

}
