/*
 * An unchecked exception that carries an ErrorCode classifying the failure, an optional free-text
 * info and an optional cause. Four constructors cover the combinations: the code is set in each of
 * them, while info stays null unless it is given.
 */
package de.pelberel.bescha.lib.crypto.cryptodomain.common.exception;

public class CryptoTechnicalException extends RuntimeException {

    private final ErrorCode errorCode;

    private String info;

    /**
     * No message reaches RuntimeException, so getMessage returns null; the details are in
     * getErrorCode and getInfo.
     */
    public CryptoTechnicalException(ErrorCode errorCode) {
        this.errorCode = errorCode;
    }

    public CryptoTechnicalException(ErrorCode errorCode, Exception e) {
        super(e);
        this.errorCode = errorCode;
    }

    public CryptoTechnicalException(ErrorCode errorCode, String info) {
        this.errorCode = errorCode;
        this.info = info;
    }

    public CryptoTechnicalException(ErrorCode errorCode, String info, Exception e) {
        super(e);
        this.errorCode = errorCode;
        this.info = info;
    }

    public ErrorCode getErrorCode() {
        return errorCode;
    }

    public String getInfo() {
        return info;
    }
}
