/*
 * Checked exception with the same two constructors as KeyPairException; callers must catch or
 * declare it.
 */
package de.pelberel.bescha.lib.crypto.cryptodomain.common.secretkey;

/**
 * A secret key could not be created.
 */
public class SecretKeyException extends Exception {

    public SecretKeyException(String message) {
        super(message);
    }

    public SecretKeyException(String message, Throwable cause) {
        super(message, cause);
    }
}
