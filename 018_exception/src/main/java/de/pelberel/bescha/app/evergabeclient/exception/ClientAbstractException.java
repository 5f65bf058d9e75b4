/*
 * Base for the checked client exceptions: it extends Exception and implements
 * ClientEvergabeException by forwarding the interface's accessors to one ClientExceptionData built
 * in the constructor. That data object holds error code, parameters, severity, info, correlation
 * id and extra details, and resolves the message text through the error-code resource locator.
 * Subclasses only pick constructor arguments; later changes go through the setters here.
 */
package de.pelberel.bescha.app.evergabeclient.exception;

import de.pelberel.bescha.app.evergabeclient.exception.enumeration.ClientExceptionSeverity;

import java.util.Locale;

public abstract class ClientAbstractException extends Exception
    implements ClientEvergabeException {

    private static final long serialVersionUID = -3413878320755227240L;

    // ########################################################################
    // # fields

    private final ClientExceptionData exceptionData;

    // ########################################################################
    // # constructors

    protected ClientAbstractException(
        final ClientErrorCode errorCode,
        final String[] parameters,
        final ClientExceptionSeverity severity,
        final String info,
        final Throwable cause) {

        // The cause goes to Exception so getCause and printed stack traces chain; the detail
        // message Throwable derives from it is hidden by the getMessage override.
        super(cause);

        // The data object gets this exception so its details text can name this class and include
        // this stack trace.
        this.exceptionData = new ClientExceptionData(this);
        exceptionData.setInfo(info);
        exceptionData.setParameters(parameters);
        exceptionData.setSeverity(severity);
        exceptionData.setErrorCode(errorCode);
    }

    // ########################################################################
    // # methods

    @Override
    public void setParameters(final String[] parameters) {
        exceptionData.setParameters(parameters);
    }

    @Override
    public void setMoreDetails(final String moreDetails) {
        this.exceptionData.setMoreDetails(moreDetails);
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
    public void setCorrelationId(final String correlationId) {
        exceptionData.setCorrelationId(correlationId);
    }

    @Override
    public String getMessage() {
        return exceptionData.getMessage();
    }

    @Override
    public synchronized String getDetails() {
        // Details are built once and cached, so setters called after the first call leave the text
        // unchanged.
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

    @Override
    public Exception getExceptionObject() {
        return this;
    }

    @Override
    public String getMessage(final Locale locale) {
        return exceptionData.getMessage(locale);
    }
}
