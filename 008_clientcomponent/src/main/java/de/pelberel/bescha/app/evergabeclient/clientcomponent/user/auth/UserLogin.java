package de.pelberel.bescha.app.evergabeclient.clientcomponent.user.auth;

import de.pelberel.bescha.app.evergabeclient.exception.ClientBusinessException;

/**
 * Meldet den Nutzer mit den Angaben des Anmeldedialogs an.
 *
 * @param <T> ist der Typ des angemeldeten Nutzers.
 */
public interface UserLogin<T> {

    /**
     * @param model die gewählte Zertifikatsdatei und das Passwort.
     * @return Der angemeldete Nutzer.
     * @throws ClientBusinessException wenn die Anmeldung abgelehnt wird.
     */
    T login(UserAuthenticationModel model) throws ClientBusinessException;
}
