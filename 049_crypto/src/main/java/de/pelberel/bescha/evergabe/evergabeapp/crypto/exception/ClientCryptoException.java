package de.pelberel.bescha.evergabe.evergabeapp.crypto.exception;

import de.pelberel.bescha.evergabe.evergabeapp.crypto.enums.ExceptionStatus;

/**
 * Exception class for errors in the client crypto handling.
 * It contains a status that can be traced back to a legible description of the error.
 */
public class ClientCryptoException extends Exception {

    /**
     * Set by both constructors and never changed; neither checks it for null.
     */
    private final ExceptionStatus exceptionStatus;

    /**
     * Keeps the underlying exception as the cause, so its stack trace stays available.
     */
    public ClientCryptoException(final String message, final Exception cause, final ExceptionStatus exceptionStatus) {
        super(message, cause);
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
