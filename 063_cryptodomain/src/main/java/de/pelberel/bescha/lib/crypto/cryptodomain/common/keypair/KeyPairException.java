/*
 * Checked exception, so callers must catch or declare it; it has only a message constructor and a
 * message-with-cause constructor.
 */
package de.pelberel.bescha.lib.crypto.cryptodomain.common.keypair;

/**
 * A key pair could not be created or analysed.
 */
public class KeyPairException extends Exception {

    public KeyPairException(String message) {
        super(message);
    }

    public KeyPairException(String message, Throwable cause) {
        super(message, cause);
    }
}
