package de.pelberel.bescha.app.evergabeclient.clientpdf.sign;

import java.io.File;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * An Instances of this class allows a logger to log PDF-File-Accesses together with some metadata.
 */
class PdfFileLogger {
	private static final Logger LOG = LoggerFactory.getLogger(PdfFileLogger.class);

	/**
	 * Logs that a file was simply chosen by the user.
	 *
	 * @param file The file that was chosen.
	 */
	void logChosen(File file) {
		logAccess(file, "ausgewaehlt");
	}

	/**
	 * Logs than the file is checked for password protection.
	 *
	 * @param file The file whose password protection is checked.
	 */
	void logCheckedForPasswortProtection(File file) {
		logAccess(file, "auf Passwortschutz geprueft");
	}

	/**
	 * Logs that the file is opened with the default PDF viewer on the operating system.
	 *
	 * @param file The file that is opened.
	 */
	void logOpenedWithDefaultProgramForReview(File file) {
		logAccess(file, "im Standardprogramm zur Anzeige geoeffnet");
	}

	/**
	 * Logs that a file is read completely.
	 *
	 * @param file The file that is red completely.
	 */
	void logReadFullyForFurtherProcessing(File file) {
		logAccess(file, "zur weiteren Verarbeitung komplett gelesen");
	}

	/**
	 * Logs that a file is red completely for signing
	 *
	 * @param file The file that is red completely.
	 */
	void logReadFullyForSigning(File file) {
		logAccess(file, "zur Signieren komplett gelesen");
	}

	/**
	 * Logs that a file is red completely for locking form fields.
	 *
	 * @param file The file that is red completely.
	 */
	void logReadFullyForLockingFormFields(File file) {
		logAccess(file, "zum Sperren von Formularfeldern komplett gelesen");
	}

	/**
	 * Logs that a file is read again for appending blank signature pages.
	 *
	 * @param file The file that is red again.
	 */
	void logReadAgainForAppendingBlankSignaturePage(File file) {
		logAccess(file, "zwecks Anfuegen einer Seite mit freien Signaturfeldern erneut gelesen");
	}

	/**
	 * Log that a file is written somewhere.
	 *
	 * @param targetFile The file that is written.
	 * @param sourceFile The source file where the file is written from.
	 */
	void logWritten(File targetFile, File sourceFile) {
		// File.equals compares path names, not resolved files. So "dir/../a.pdf" and "a.pdf" count
		// as different, and both lines are logged.
		if (sourceFile.equals(targetFile)) {
			logAccess(sourceFile, "überschrieben");
		}
		else {
			logAccess(sourceFile, "nicht überschrieben");
			logAccess(targetFile, "geschrieben");
		}
	}

	/**
	 * Logs at INFO with absolute path, size and last change in the system time zone. For a missing
	 * file, File returns 0 for both size and time, so the entry shows 0 bytes and the epoch start.
	 */
	private void logAccess(File file, String access) {
		LOG.info("PDF-Dokument {} wird {}. (Groesse: {} Bytes, Letzte Aenderung: {})",
			file.getAbsolutePath(),
			access,
			file.length(),
			LocalDateTime.ofInstant(Instant.ofEpochMilli(file.lastModified()), ZoneId.systemDefault()));
	}
}
