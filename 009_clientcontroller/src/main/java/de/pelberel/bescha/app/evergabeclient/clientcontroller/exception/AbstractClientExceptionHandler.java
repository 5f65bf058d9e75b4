/*
 * Turns client exceptions into error dialogs, with two server error codes ending the process
 * instead. The two-argument handleException passes a null title to the three-argument one, and the
 * ExecutionException variant unwraps the cause before doing the same. The three-argument method
 * first checks for PLATFORM_IS_DEACTIVATED and NOT_LOGGED_IN; either one shows an information
 * dialog and exits with status 1. Any other code is logged with its correlation id and shown
 * through ClientExceptionController. Subclasses only supply the two collaborators.
 */
package de.pelberel.bescha.app.evergabeclient.clientcontroller.exception;

import de.pelberel.bescha.app.evergabeclient.exception.ClientErrorCode;
import de.pelberel.bescha.app.evergabeclient.exception.ClientEvergabeException;
import de.pelberel.bescha.app.evergabeclient.exception.ClientTechnicalException;
import de.pelberel.bescha.app.evergabeclient.exception.enumeration.CommonError;
import de.pelberel.bescha.app.evergabeclient.exception.enumeration.ServerApplicationError;
import de.pelberel.bescha.app.evergabeclient.exception.handler.IExceptionHandler;
import de.pelberel.bescha.app.evergabeclient.messagedialogs.MessageDialogService;

import java.awt.Component;
import java.util.ResourceBundle;
import java.util.concurrent.ExecutionException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Der ClientExceptionHandler reagiert auf Fehler beim Aufruf von Bustellen
 *
 */
public abstract class AbstractClientExceptionHandler implements IExceptionHandler {

    /**
     * Holds the titles and descriptions for the two exit cases; a missing key makes getString
     * throw MissingResourceException.
     */
    private final ResourceBundle bundle = ResourceBundle.getBundle(AbstractClientExceptionHandler.class.getName());

    private static final Logger LOG = LoggerFactory.getLogger(AbstractClientExceptionHandler.class);

    private final ClientExceptionController clientExceptionController;

    private final MessageDialogService messageDialogService;

    protected AbstractClientExceptionHandler(ClientExceptionController clientExceptionController, MessageDialogService messageDialogService) {
        this.clientExceptionController = clientExceptionController;
        this.messageDialogService = messageDialogService;
    }

    /**
     * Dieser Handler reagiert auf {@link ClientEvergabeException} und zeigt einen Fehlerdialog an.
     *
     * @param parentFrame            Übergeordnete Komponente des Dialogs
     * @param clientEvergabeException
     */
    @Override
    public void handleException(Component parentFrame, ClientEvergabeException clientEvergabeException) {
        // A null title makes ClientExceptionController use the dialog without a custom title.
        this.handleException(parentFrame, clientEvergabeException, null);
    }

    /**
     * Dieser Handler reagiert auf {@link ClientEvergabeException} und zeigt einen Fehlerdialog mit dem
     * angegebenen Titel an.
     *
     * @param parentFrame  Übergeordnete Komponente des Dialogs
     * @param clientEvergabeException
     *
     */
    public void handleException(Component parentFrame, ClientEvergabeException clientEvergabeException, String title) {
    	// Both exit checks run before the log call, so a matching code ends the process with no
    	// error log entry and no error dialog. All four texts are read from the bundle on every
    	// call, even when neither code matches.
    	showDialogAndExitOnErrorCode(ServerApplicationError.PLATFORM_IS_DEACTIVATED, clientEvergabeException, parentFrame,
        		bundle.getString("AbstractClientExceptionHandler.platformDeactivated.title"),
        		bundle.getString("AbstractClientExceptionHandler.platformDeactivated.description"));
    	showDialogAndExitOnErrorCode(ServerApplicationError.NOT_LOGGED_IN, clientEvergabeException, parentFrame,
    			bundle.getString("AbstractClientExceptionHandler.notLoggedIn.title"),
    			bundle.getString("AbstractClientExceptionHandler.notLoggedIn.description"));
        // The cause is passed as a placeholder argument, not as the last argument, so it is
        // written via its string form rather than as a stack trace.
        LOG.error("Fehler im Client (Correlation-Id:{}), {}, {}", clientEvergabeException.getCorrelationId(), clientEvergabeException.getMessage(),
                clientEvergabeException.getCause());
        clientExceptionController.showDialog(parentFrame, clientEvergabeException, title);
    }

    public void handleException(Component parentFrame, ExecutionException executionException) {
        Throwable cause = executionException.getCause();

        // An ExecutionException without a cause fails this check and is wrapped as UNKNOWN_ERROR
        // with a null cause.
        if (cause instanceof ClientEvergabeException clientEvergabeException) {
            handleException(parentFrame, clientEvergabeException);
        } else {
            handleException(parentFrame, new ClientTechnicalException(CommonError.UNKNOWN_ERROR, cause));
        }
    }

    /**
     * Schliesst den Client wenn der gespeicherte Fehlercode und der in der Exception gespeicherte übereinstimmen.
     * @param errorCode
     * @param clientEvergabeException
     * @param parent
     * @param title
     * @param description
     */
    protected void showDialogAndExitOnErrorCode(ClientErrorCode errorCode, ClientEvergabeException clientEvergabeException, Component parent, String title, String description) {
        // Compares with ==, so a match needs the very same code instance as the given constant.
        if (errorCode == clientEvergabeException.getErrorCode()) {
        	messageDialogService.showInformation(parent, description, title);
        	System.exit(1);
        }
    }
}
