package de.pelberel.bescha.app.evergabeclient.clientcontroller.crypto;

import de.pelberel.bescha.app.evergabeclient.crypto.SignCryptAdapter;
import de.pelberel.bescha.app.evergabeclient.crypto.enums.ClientCryptoUseCase;
import de.pelberel.bescha.app.evergabeclient.crypto.enums.ExceptionStatus;
import de.pelberel.bescha.app.evergabeclient.crypto.exception.CancelClientCryptoException;
import de.pelberel.bescha.app.evergabeclient.crypto.exception.ClientCryptoException;
import de.pelberel.bescha.app.evergabeclient.exception.ClientTechnicalException;

import java.awt.Window;

/**
 * Der Userspezifische CryptoManager
 *
 */
public class UserCryptoManager extends AbstractCryptoManager {

    /**
     * Created lazily. Access goes only through the synchronized getInstance.
     */
    private static UserCryptoManager instance;

    // nicht öffentlich, der Zugriff erfolgt über getInstance()
    UserCryptoManager() {
    }

    /**
     * @return Einzige Instanz der jeweiligen Crypto-Manager.
     */
    public static synchronized UserCryptoManager getInstance() {
        if (instance == null) {
            instance = new UserCryptoManager();
        }
        return instance;
    }

    /**
     * Liefert einen wiederverwendbaren Adapter, verwaltet diesen global (auserhalb des UseCases)
     *
     * @param parentFrame  Das übergeordnete Fenster
     * @param clientCryptoUseCase Use Case
     * @return {@link SignCryptAdapter}
     *
     * @throws CancelClientCryptoException Falls der User abgebrochen hat
     */
    public SignCryptAdapter getDefaultSignCryptAdapter(Window parentFrame, ClientCryptoUseCase clientCryptoUseCase) {

        try {
            // Once an adapter exists, later calls reuse it and ignore their parentFrame and use
            // case. Only close() resets it. This block itself is not synchronized.
            if (defaultSignCryptAdapter == null) {
                defaultSignCryptAdapter = new SignCryptAdapter(parentFrame, clientCryptoUseCase);
            }
            return defaultSignCryptAdapter;
        } catch (ClientCryptoException e) {
            // Unlike getNewCardAdapter, a user cancel here throws instead of returning null. The
            // method declares no checked exception, so both thrown types are unchecked.
            if (e.getExceptionStatus() == ExceptionStatus.UI_CANCELED) {
                throw new CancelClientCryptoException();
            }
            throw ClientTechnicalException.wrapThrowable(e);
        }
    }
}
