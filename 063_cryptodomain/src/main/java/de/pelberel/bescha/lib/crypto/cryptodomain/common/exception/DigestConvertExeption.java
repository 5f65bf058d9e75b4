/*
 * A CryptoException subtype that passes its message and cause straight to the parent.
 */
package de.pelberel.bescha.lib.crypto.cryptodomain.common.exception;

public class DigestConvertExeption extends CryptoException {
    public DigestConvertExeption(String message, Throwable cause) {
        super(message, cause);
    }
}
