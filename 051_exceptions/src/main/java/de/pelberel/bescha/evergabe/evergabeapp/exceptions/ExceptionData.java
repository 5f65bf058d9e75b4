/*
 * Holds the ErrorCode and parameters used by both exception types, and builds their message only
 * on request through ErrorCodeResourceLocator, using the default locale at the time of the call.
 */
package de.pelberel.bescha.evergabe.evergabeapp.exceptions;

import de.pelberel.bescha.evergabe.evergabeapp.exceptions.enumeration.ErrorCode;
import de.pelberel.bescha.evergabe.evergabeapp.exceptions.enumeration.ErrorCodeResourceLocator;

import java.io.Serializable;

import org.apache.commons.lang3.ArrayUtils;

public class ExceptionData implements Serializable {

    private ErrorCode errorCode;

    private String[] parameters;

    public ErrorCode getErrorCode() {
        return errorCode;
    }

    /**
     * Get a technical exception explanation. Can be logged or displayed to the user.
     */
    public String getMessage() {
        return ErrorCodeResourceLocator.getInstance().getMessage(errorCode, parameters);
    }

    public void setErrorCode(final ErrorCode errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * ArrayUtils.clone keeps null as null and otherwise copies the array, so later writes to the
     * caller's array leave the message unchanged.
     */
    public void setParameters(final String[] parameters) {
        this.parameters = ArrayUtils.clone(parameters);
    }

}
