/*
 * Logs client errors and shows them in an error dialog attached to a parent component, through one
 * shared instance. The ExecutionException overload unwraps a failed task's cause, so every path
 * ends in the same log-and-dialog step.
 */
package de.pelberel.bescha.app.evergabeclient.exception.handler;

import de.pelberel.bescha.app.evergabeclient.clientdeprecation.messagedialogs.EvergabeMessageDialogs;
import de.pelberel.bescha.app.evergabeclient.exception.ClientEvergabeException;
import de.pelberel.bescha.app.evergabeclient.exception.ClientTechnicalException;
import de.pelberel.bescha.app.evergabeclient.exception.enumeration.CommonError;

import java.awt.Component;
import java.util.concurrent.ExecutionException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ExceptionHandler implements IExceptionHandler {

    private static final Logger LOG = LoggerFactory.getLogger(ExceptionHandler.class);


    /**
     * Created eagerly when the class loads and holds no mutable state, so all callers share it.
     */
    private static final ExceptionHandler instance = new ExceptionHandler();

    public static ExceptionHandler getInstance() {
        return instance;
    }

    @Override
    public void handleException (Component parent, ClientEvergabeException exception) {
        // With one placeholder and two arguments, SLF4J treats the trailing Throwable as the
        // exception, so the cause's stack trace is logged rather than the wrapper's.
        LOG.error("Fehler im Client aufgetreten: {}", exception.getMessage(), exception.getCause());
        EvergabeMessageDialogs.showError(parent, exception);
    }

    @Override
    public void handleException (Component parent, ClientEvergabeException exception, String titel) {
        LOG.error("Fehler (Titel '{}') im Client aufgetreten: {}", titel, exception.getMessage(), exception.getCause());
        EvergabeMessageDialogs.showError(parent, exception, titel);
    }

    @Override
    public void handleException (Component parent, ExecutionException e) {
        Throwable cause = e.getCause();
        // A non-client cause, including null, is wrapped as an unknown technical error so the user
        // still sees a dialog.
        if (cause instanceof ClientEvergabeException) {
            handleException(parent, (ClientEvergabeException) cause);
        }
        else {
            handleException(parent, new ClientTechnicalException(CommonError.UNKNOWN_ERROR, cause));
        }
    }

}
