package de.pelberel.bescha.lib.tendering.forms.exception;

/**
 * Exception fired when output pdf cannot be generated.
 *
 */
public class PdfCreationException extends RuntimeException {
	/**
	 * Constructor.
	 * @param cause The original cause pdf generation failure.
	 */
	public PdfCreationException(Throwable cause) {
		// Unchecked. getMessage() falls back to the cause's toString().
		super(cause);
	}
}
