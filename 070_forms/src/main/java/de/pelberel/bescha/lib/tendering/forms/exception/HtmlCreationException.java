package de.pelberel.bescha.lib.tendering.forms.exception;

/**
 * Exception fired when output html cannot be generated.
 *
 */
public class HtmlCreationException extends RuntimeException {
	/**
	 * Constructor with message.
	 *
	 * @param message The message describing this exception.
	 */
	public HtmlCreationException(String message) {
		// Unchecked, so methods that throw it need not declare it.
		super(message);
	}

	/**
	 * Constructor with original cause exception.
	 *
	 * @param cause The original cause of this exception.
	 */
	public HtmlCreationException(Throwable cause) {
		// The message becomes the cause's toString(), or null if the cause is null.
		super(cause);
	}
}
