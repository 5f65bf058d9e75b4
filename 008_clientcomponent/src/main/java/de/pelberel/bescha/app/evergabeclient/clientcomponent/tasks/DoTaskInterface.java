package de.pelberel.bescha.app.evergabeclient.clientcomponent.tasks;

import de.pelberel.bescha.app.evergabeclient.crypto.exception.ClientCryptoException;
import de.pelberel.bescha.app.evergabeclient.exception.ClientAbstractException;

/**
 * Interface für ausführbare Verarbeitungsabläufe
 */
public interface DoTaskInterface {

    /**
     * Führt den Verarbeitungsablauf aus
     * 
     * @throws ClientAbstractException
     * @throws ClientCryptoException
     */
    void execute() throws ClientAbstractException, ClientCryptoException;

}
