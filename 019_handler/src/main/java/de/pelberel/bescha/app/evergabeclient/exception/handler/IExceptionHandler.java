/*
 * Contract for reporting client errors against a parent component: a client exception, optionally
 * with a dialog title, or a failed asynchronous task given as an ExecutionException.
 */
package de.pelberel.bescha.app.evergabeclient.exception.handler;

import de.pelberel.bescha.app.evergabeclient.exception.ClientEvergabeException;

import java.awt.Component;
import java.util.concurrent.ExecutionException;

public interface IExceptionHandler {

    void handleException (Component parent, ClientEvergabeException exception);

    void handleException (Component parent, ClientEvergabeException exception, String titel);

    void handleException (Component parent, ExecutionException e);
}
