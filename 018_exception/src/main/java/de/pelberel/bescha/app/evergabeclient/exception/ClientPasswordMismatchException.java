/*
 * Checked business error subtype built from an error code with WARN severity instead of the ERROR
 * used when no severity is given.
 */
package de.pelberel.bescha.app.evergabeclient.exception;

import de.pelberel.bescha.app.evergabeclient.exception.enumeration.ClientExceptionSeverity;

public class ClientPasswordMismatchException extends ClientBusinessException {

	public ClientPasswordMismatchException(final ClientErrorCode errorNo, final Throwable cause) {
		super(errorNo, ClientExceptionSeverity.WARN);
		initCause(cause);
	}	
}
