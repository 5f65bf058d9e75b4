package de.pelberel.bescha.lib.tendering.forms.exception;

/**
 * Exception fired when an input document cannot be imported.
 *
 */
public class ImportException extends RuntimeException {
	/**
	 * Constructor.
	 * @param message The message describing this exception.
	 * @param cause The original cause of this exception.
	 */
	public ImportException(String message, Throwable cause) {
		// Unchecked, like the other exceptions of this package: the import methods declare none.
		super(message, cause);
	}
}
