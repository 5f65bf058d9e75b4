/*
 * Shows an error dialog for a client exception, using the given title if there is one and the
 * default title otherwise.
 */
package de.pelberel.bescha.app.evergabeclient.clientcontroller.exception;

import de.pelberel.bescha.app.evergabeclient.clientdeprecation.messagedialogs.EvergabeMessageDialogs;
import de.pelberel.bescha.app.evergabeclient.exception.ClientEvergabeException;

import java.awt.Component;

public class ClientExceptionController {
	
	public void showDialog(Component parentFrame, ClientEvergabeException clientEvergabeException, String title) {
        // Null is the only value that selects the untitled variant; an empty title is still passed
        // on.
        if (title != null) {
            EvergabeMessageDialogs.showError(parentFrame, clientEvergabeException, title);
        } else {
            EvergabeMessageDialogs.showError(parentFrame, clientEvergabeException);
        }
	}
}
