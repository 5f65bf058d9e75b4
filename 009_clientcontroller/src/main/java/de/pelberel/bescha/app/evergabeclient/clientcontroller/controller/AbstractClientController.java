package de.pelberel.bescha.app.evergabeclient.clientcontroller.controller;

import de.pelberel.bescha.app.evergabeclient.exception.ClientTechnicalException;
import de.pelberel.bescha.app.evergabeclient.exception.enumeration.ServerApplicationError;
import de.pelberel.bescha.app.evergabeclient.exception.handler.IExceptionHandler;

import java.awt.Desktop;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

import lombok.Generated;

/**
 * <p>
 * Diese abstrakte Klasse stellt allgemeine Funktionalität für nutzer- und administrativen Bereich bereit.
 * </p>
 *
 */
public abstract class AbstractClientController  {
	
	private final IExceptionHandler exceptionHandler;

	protected AbstractClientController(IExceptionHandler exceptionHandler) {
		this.exceptionHandler = exceptionHandler;
	}
	
    /**
     * Öffnen des Handbuch je nach zugeörige Plattform
     * @param urlToPlatform
     */
    public void openManual(String urlToPlatform){
        try {
            Desktop.getDesktop().browse(new URI(urlToPlatform));
        } catch (IOException | URISyntaxException e) {
             getExceptionHandler().handleException(null, new ClientTechnicalException(ServerApplicationError.COULD_NOT_OPEN_MANUAL, e));
        }
    }

	@Generated
	public IExceptionHandler getExceptionHandler() {
		return exceptionHandler;
	}
}
