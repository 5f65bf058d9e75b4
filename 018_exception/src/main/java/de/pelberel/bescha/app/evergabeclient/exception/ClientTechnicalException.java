/*
 * Unchecked counterpart of the business exception: it extends RuntimeException and implements
 * ClientEvergabeException by forwarding to one ClientExceptionData, like the checked base class.
 * Constructor overloads fill in ERROR severity and nulls and chain to the five-argument
 * constructor. wrapThrowable turns any throwable into this type, reusing an existing instance, and
 * unwrap reverses that only for an exception that still looks like a plain default wrapper.
 */
package de.pelberel.bescha.app.evergabeclient.exception;

import com.fasterxml.jackson.annotation.JsonCreator;

import de.pelberel.bescha.app.evergabeclient.exception.enumeration.ClientCommonError;
import de.pelberel.bescha.app.evergabeclient.exception.enumeration.ClientExceptionSeverity;

import java.util.Locale;

public class ClientTechnicalException extends RuntimeException implements ClientEvergabeException {

    /**
     * Error code used by wrapThrowable when none is given; unwrap also checks for it to spot a
     * plain wrapper.
     */
    private static final ClientErrorCode DEFAULT_ERRORCODE = ClientCommonError.UNKNOWN_TECHNICAL_ERROR;

    /**
     * Severity filled in by overloads without one; unwrap also requires it.
     */
    private static final ClientExceptionSeverity DEFAULT_SEVERITY = ClientExceptionSeverity.ERROR;

    // ########################################################################
    // # fields
    private final ClientExceptionData exceptionData;

    /**
     * Dieser ctor wird von Jackson genutzt.
     *
     * @param errorCode Der Enum-Key für den Exception-Text
     */
    @JsonCreator
    public ClientTechnicalException(ClientErrorCode errorCode) {
        // Jackson builds the exception from the error code alone, with default severity and no
        // cause.
        this(errorCode, DEFAULT_SEVERITY);
    }

    public ClientTechnicalException(final ClientErrorCode errorCode,
            final ClientExceptionSeverity severity) {
        // The null selects the severity-and-cause overload, so no cause is set.
        this(errorCode, severity, null);
    }

    public ClientTechnicalException(final ClientErrorCode errorCode,
            final String[] parameter,
            final ClientExceptionSeverity severity) {
        this(errorCode, parameter, severity, null, null);
    }

    public ClientTechnicalException(
            final ClientErrorCode errorCode, final Throwable cause) {
        this(errorCode, DEFAULT_SEVERITY, cause);
    }

    public ClientTechnicalException(
            final ClientErrorCode errorCode, final String[] parameter) {
        this(errorCode, parameter, DEFAULT_SEVERITY, null, null);
    }

    public ClientTechnicalException(
            final ClientErrorCode errorCode, final String[] parameter, final String info) {
        this(errorCode, parameter, DEFAULT_SEVERITY, info, null);
    }

    public ClientTechnicalException(
            final ClientErrorCode errorCode, final String info) {
        // The cast makes the null go to the info-and-cause overload.
        this(errorCode, info, (Throwable) null);
    }

    public ClientTechnicalException(
            final ClientErrorCode errorCode, final String info,
            final Throwable cause) {
        this(errorCode, null, DEFAULT_SEVERITY, info, cause);
    }

    public ClientTechnicalException(final ClientErrorCode errorCode,
            final ClientExceptionSeverity severity, final Throwable cause) {
        this(errorCode, null, severity, null, cause);
    }

    public ClientTechnicalException(
            final ClientErrorCode errorCode, final String[] parameter,
            final Throwable cause) {
        this(errorCode, parameter, DEFAULT_SEVERITY, null, cause);
    }

    public ClientTechnicalException(final ClientErrorCode errorCode,
            final String[] parameter,
            final String info,
            final Throwable cause) {

        this(errorCode, parameter, DEFAULT_SEVERITY, info,
                cause);
    }

    public ClientTechnicalException(final ClientErrorCode errorCode,
            final String[] parameters,
            final ClientExceptionSeverity severity, final String info,
            final Throwable cause) {

        // Passing the cause to RuntimeException makes getCause and stack traces chain; unwrap
        // later reads it back.
        super(cause);

        // The data object gets this exception for its class name and stack trace; it must exist
        // before the setters below.
        this.exceptionData = new ClientExceptionData(this);
        exceptionData.setInfo(info);
        exceptionData.setParameters(parameters);
        exceptionData.setSeverity(severity);
        exceptionData.setErrorCode(errorCode);
    }

    /**
     * @param t Exception-Objekt
     * @return Konvertiert die Exception nun in eine Standard Exception, sofern
     * notwendig. Gibt die Exception zurück, sofern sie bereits vom Typ
     * ClientTechnicalException ist.
     */
    public static ClientTechnicalException wrapThrowable(Throwable t) {
        return wrapThrowable(t, DEFAULT_ERRORCODE);
    }

    /**
     * @param t         Exception-Objekt
     * @param errorCode ErrorCode
     * @return Konvertiert die Exception nun in eine Standard Exception, sofern
     * notwendig. Gibt die Exception zurück, sofern sie bereits vom Typ
     * ClientTechnicalException ist. Speichert ansonsten den errorCode.
     */
    public static ClientTechnicalException wrapThrowable(
            Throwable t,
            ClientErrorCode errorCode) {
        // An existing technical exception is returned as it is, keeping its own code and ignoring
        // the one given; business exceptions are wrapped like any other throwable.
        if (t instanceof final ClientTechnicalException exception) {
            return exception;
        }
        // A null throwable gives a new exception with no cause.
        return new ClientTechnicalException(errorCode, t);
    }

    // ########################################################################
    // # methods

    @Override
    public void setParameters(String[] parameters) {
        exceptionData.setParameters(parameters);
    }

    @Override
    public void setMoreDetails(final String moreDetails) {
        this.exceptionData.setMoreDetails(moreDetails);
    }

    @Override
    public void setCorrelationId(final String correlationId) {
        exceptionData.setCorrelationId(correlationId);
    }

    public void setErrorCode(final ClientErrorCode errorCode) {
        // Not part of the interface; if getDetails already ran, its cached text keeps the old code
        // while getMessage uses the new one.
        exceptionData.setErrorCode(errorCode);
    }

    @Override
    public Exception getExceptionObject() {
        return this;
    }

    @Override
    public ClientExceptionSeverity getSeverity() {
        return exceptionData.getSeverity();
    }

    @Override
    public ClientErrorCode getErrorCode() {
        return exceptionData.getErrorCode();
    }

    @Override
    public String[] getParameters() {
        return exceptionData.getParameters();
    }

    @Override
    public String getCorrelationId() {
        return exceptionData.getCorrelationId();
    }

    @Override
    public String getMessage() {
        // Overrides Throwable's message, which the constructor derived from the cause, with the
        // text resolved for the error code.
        return exceptionData.getMessage();
    }

    @Override
    public String getMessage(final Locale locale) {
        return exceptionData.getMessage(locale);
    }

    @Override
    public synchronized String getDetails() {
        return exceptionData.getDetails();
    }

    @Override
    public String getInfo() {
        return exceptionData.getInfo();
    }

    @Override
    public String getHostname() {
        return exceptionData.getHostname();
    }

    /**
     * @return Konvertiert die gewrappte Exception nun in eine Standard Exception,
     * sofern notwendig.
     */
    public Throwable unwrap() {
        Throwable cause = getCause();
        // Without a cause there is nothing to hand back, so this exception is returned.
        if (cause == this || cause == null) {
            return this;
        }
        // Each check below keeps this exception once it differs from what wrapThrowable(t)
        // produces: a severity other than ERROR, a code other than the default, or info or
        // parameters present.
        if (!DEFAULT_SEVERITY.equals(exceptionData.getSeverity())) {
            return this;
        }
        if (!DEFAULT_ERRORCODE.equals(exceptionData.getErrorCode())) {
            return this;
        }
        if (exceptionData.getInfo() == null && exceptionData.getParameters() == null) {
            // Example: wrapThrowable(ioException).unwrap() returns ioException, while
            // wrapThrowable(ioException, someOtherCode).unwrap() returns the wrapper.
            return cause;
        }
        return this;
    }

}
