package de.pelberel.bescha.lib.tendering.forms.exception;

/**
 * Exception fired when input xml has an unsupported structure.
 *
 */
public class UnsupportedXmlException extends ImportException {
	/**
	 * Constructor.
	 * @param message The message describing this exception.
	 * @param cause The original cause of this exception.
	 */
	public UnsupportedXmlException(String message, Throwable cause) {
		// Keeps both message and cause. As an ImportException, it is also caught by handlers for
		// that type.
		super(message, cause);
	}
}
