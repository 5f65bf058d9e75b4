/*
 * Unchecked technical error subtype passing an error code, optionally with a cause, to its parent
 * with default ERROR severity.
 */
package de.pelberel.bescha.app.evergabeclient.exception;

public class ClientNotLoggedInException extends ClientTechnicalException {
	public ClientNotLoggedInException(final ClientErrorCode errorNo, final Throwable cause) {
		super(errorNo, cause);
	}
	
	public ClientNotLoggedInException(final ClientErrorCode errorNo) {
		super(errorNo);
	}
}
