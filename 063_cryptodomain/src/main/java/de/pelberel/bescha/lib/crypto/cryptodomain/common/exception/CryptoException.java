/*
 * Unchecked, so it can pass through methods that declare no exceptions; the cause-only constructor
 * takes its message from the cause's toString.
 */
package de.pelberel.bescha.lib.crypto.cryptodomain.common.exception;

/**
 * Unchecked failure of a cryptographic operation.
 */
public class CryptoException extends RuntimeException {

    public CryptoException(String message) {
        super(message);
    }

    public CryptoException(String message, Throwable cause) {
        super(message, cause);
    }

    public CryptoException(Throwable cause) {
        super(cause);
    }
}
