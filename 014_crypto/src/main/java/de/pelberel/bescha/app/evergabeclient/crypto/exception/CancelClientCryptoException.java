package de.pelberel.bescha.app.evergabeclient.crypto.exception;

/**
 * Thrown if a user cancels crypto operations (eg stopping decryption)
 */
public class CancelClientCryptoException extends RuntimeException {

}
