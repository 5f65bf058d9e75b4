/*
 * Injectable singleton exception handler that adds no behaviour and hands its two collaborators to
 * AbstractClientExceptionHandler.
 */
package de.pelberel.bescha.app.evergabeclient.clientcontroller.exception;

import de.pelberel.bescha.app.evergabeclient.messagedialogs.MessageDialogService;

import jakarta.inject.Inject;
import jakarta.inject.Singleton;

@Singleton
public class UserClientExceptionHandler extends AbstractClientExceptionHandler {

    @Inject
    public UserClientExceptionHandler(ClientExceptionController clientExceptionController, MessageDialogService messageDialogService) {
        super(clientExceptionController, messageDialogService);
    }

}
