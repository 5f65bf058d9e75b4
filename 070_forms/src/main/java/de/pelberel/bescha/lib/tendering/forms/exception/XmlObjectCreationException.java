package de.pelberel.bescha.lib.tendering.forms.exception;

/**
 * Exception fired when output xml cannot be generated.
 *
 */
public class XmlObjectCreationException extends RuntimeException {
	/**
	 * Constructor.
	 * @param cause The original cause of xml generation failure.
	 */
	public XmlObjectCreationException(Throwable cause) {
		// Unchecked wrapper. The message is taken from the cause's toString().
		super(cause);
	}
}
