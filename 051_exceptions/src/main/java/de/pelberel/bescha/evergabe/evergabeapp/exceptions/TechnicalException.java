/*
 * Unchecked counterpart of BusinessException that stores an ErrorCode and parameters in an
 * ExceptionData. getMessage returns the bundle text, with each %%% placeholder filled by the next
 * parameter in order.
 */
package de.pelberel.bescha.evergabe.evergabeapp.exceptions;

import de.pelberel.bescha.evergabe.evergabeapp.exceptions.enumeration.ErrorCode;

public class TechnicalException extends RuntimeException implements EvergabeAppException {

    private final ExceptionData exceptionData = new ExceptionData();

    public TechnicalException(ErrorCode errorCode) {
        this(errorCode, null, null);
    }

    public TechnicalException(ErrorCode errorCode, Throwable cause) {
        this(errorCode, null, cause);
    }

    public TechnicalException(ErrorCode errorCode, final String[] parameters, Throwable cause) {
        super(cause);
        exceptionData.setParameters(parameters);
        exceptionData.setErrorCode(errorCode);
    }

    @Override
    public ErrorCode getErrorCode() {
        return exceptionData.getErrorCode();
    }

    /**
     * Because of this override, the cause's text, which Throwable would otherwise report, is never
     * this exception's message.
     */
    @Override
    public String getMessage() {
        return exceptionData.getMessage();
    }

}
