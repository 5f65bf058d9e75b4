/*
 * A checked exception that pairs a message, and optionally a wrapped cause, with an
 * ExceptionStatus that callers read back through getExceptionStatus to decide how to react.
 */
package de.pelberel.bescha.app.evergabeclient.crypto.exception;

import de.pelberel.bescha.app.evergabeclient.crypto.enums.ExceptionStatus;

public class ClientCryptoException extends Exception {

    /**
     * Set once at construction, and stays null if null was passed.
     */
    private final ExceptionStatus exceptionStatus;

    public ClientCryptoException(final String message, final Exception e, final ExceptionStatus exceptionStatus) {
        super(message, e);
        this.exceptionStatus = exceptionStatus;
    }

    public ClientCryptoException(final String message, final ExceptionStatus exceptionStatus) {
        super(message);
        this.exceptionStatus = exceptionStatus;
    }

    public ExceptionStatus getExceptionStatus() {
        return exceptionStatus;
    }
}
