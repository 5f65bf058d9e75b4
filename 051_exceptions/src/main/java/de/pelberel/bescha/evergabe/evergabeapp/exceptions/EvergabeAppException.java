package de.pelberel.bescha.evergabe.evergabeapp.exceptions;

import de.pelberel.bescha.evergabe.evergabeapp.exceptions.enumeration.ErrorCode;

/**
 * Lets callers read the error code of checked and unchecked exceptions alike.
 */
public interface EvergabeAppException {

    ErrorCode getErrorCode();

    /**
     * Get a technical exception explanation. Can be logged or displayed to the user.
     */
    String getMessage();

}
