/*
 * Wraps any caught exception as the cause in a distinct CryptoException subtype.
 */
package de.pelberel.bescha.lib.crypto.cryptodomain.common.exception;

public class CryptoPEMException extends CryptoException{

    public CryptoPEMException(Exception e) {
        super(e);
    }

}
