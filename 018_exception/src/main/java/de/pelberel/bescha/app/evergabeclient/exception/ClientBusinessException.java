/*
 * Checked business error whose constructors are overloads that fill in defaults and chain down to
 * the five-argument one, which hands everything to the base class. When no severity is given it is
 * ERROR, and missing parameters, info or cause are passed as null.
 */
package de.pelberel.bescha.app.evergabeclient.exception;

import com.fasterxml.jackson.annotation.JsonCreator;

import de.pelberel.bescha.app.evergabeclient.exception.enumeration.ClientExceptionSeverity;

public class ClientBusinessException extends ClientAbstractException {

    /**
     * Dieser ctor wird von Jackson genutzt.
     *
     * @param errorCode Der Enum-Key für den Exception-Text
     */
    @JsonCreator
    public ClientBusinessException(ClientErrorCode errorCode) {
        // Jackson builds the exception from the error code alone, so severity defaults to ERROR.
        this(errorCode, ClientExceptionSeverity.ERROR);
    }

    public ClientBusinessException(final ClientErrorCode errorCode, final ClientExceptionSeverity severity) {
        // Resolves to the severity/info/cause overload below, with neither info nor cause.
        this(errorCode, severity, null, null);
    }

    public ClientBusinessException(final ClientErrorCode errorCode, final String info) {
        this(errorCode, ClientExceptionSeverity.ERROR, info, null);
    }

    public ClientBusinessException(final ClientErrorCode errorCode, final Throwable cause) {
        this(errorCode, ClientExceptionSeverity.ERROR, null, cause);
    }

    public ClientBusinessException(
            final ClientErrorCode errorCode,
            final ClientExceptionSeverity severity,
            final String info,
            final Throwable cause) {

        this(errorCode, null, severity, info, cause);
    }

    public ClientBusinessException(final ClientErrorCode errorCode, final String info, final Throwable cause) {
        this(errorCode, null, ClientExceptionSeverity.ERROR, info, cause);
    }

    public ClientBusinessException(final ClientErrorCode errorCode, final String[] parameter) {
        // Resolves to the parameter/severity/cause overload, which then passes a null info.
        this(errorCode, parameter, ClientExceptionSeverity.ERROR, null);
    }

    public ClientBusinessException(final ClientErrorCode errorCode, final String[] parameter, final Throwable cause) {
        // Calls the base directly rather than chaining, with ERROR severity and no info.
        super(errorCode, parameter, ClientExceptionSeverity.ERROR, null, cause);
    }

    public ClientBusinessException(
            final ClientErrorCode errorCode,
            final String[] parameter,
            final ClientExceptionSeverity severity,
            final Throwable cause) {
        this(errorCode, parameter, severity, null, cause);
    }

    public ClientBusinessException(
            final ClientErrorCode errorCode,
            final String[] parameter,
            final ClientExceptionSeverity severity,
            final String info,
            final Throwable cause) {
        // Every other chain ends here; the base class stores the values in its data object.
        super(errorCode, parameter, severity, info, cause);
    }
}
