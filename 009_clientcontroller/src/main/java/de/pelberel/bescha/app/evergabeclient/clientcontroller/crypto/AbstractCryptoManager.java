package de.pelberel.bescha.app.evergabeclient.clientcontroller.crypto;

import de.pelberel.bescha.app.evergabeclient.clientdeprecation.messagedialogs.EvergabeMessageDialogs;
import de.pelberel.bescha.app.evergabeclient.crypto.SignCryptAdapter;
import de.pelberel.bescha.app.evergabeclient.crypto.enums.ClientCryptoUseCase;
import de.pelberel.bescha.app.evergabeclient.crypto.enums.ExceptionStatus;
import de.pelberel.bescha.app.evergabeclient.crypto.exception.ClientCryptoException;
import de.pelberel.bescha.app.evergabeclient.exception.ClientTechnicalException;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Window;
import java.util.ResourceBundle;

import javax.swing.SwingUtilities;

/**
 * Abstraktion des Krytopmanagers. Erstellt und verwaltet einen Signatur/ Verschlüsselungsadapter.
 *
 */
abstract public class AbstractCryptoManager {

    /**
     * The bundle is looked up by the class name when the class loads. If it is missing, class
     * initialization fails.
     */
    private static final ResourceBundle MESSAGES = ResourceBundle.getBundle(AbstractCryptoManager.class.getName());

    /**
     * Hier wird der Adapter gespeichert
     */
    protected SignCryptAdapter defaultSignCryptAdapter;

    /**
     * Schliesst sowohl Signatur, als auch Verschlüsselungsdienste
     *
     * @throws ClientTechnicalException Wenn ein Fehler beim Schliessen passiert ist
     */
    public void close() throws ClientTechnicalException {
        // Safe to call twice. Clearing the field lets the next request create a fresh adapter.
        if (defaultSignCryptAdapter != null) {
            defaultSignCryptAdapter.close();
            defaultSignCryptAdapter = null;
        }
    }

    /**
     * Liefert den angeforderten SignCryptAdapter. Hierzu wird ein neuer erstellt und der
     * veraltete Adapter geschlossen.
     *
     * @param guiComponent Passende Component in der die Dialoge liegen (kann <code>null</code> sein)
     * @param clientCryptoUseCase Der Zweck der Ver-/Entschlüsselung.
     * @return Eine Referenz auf einen initialisierten SignCryptAdapter
     * @throws ClientTechnicalException Wenn ein Fehler forlag
     */
    public SignCryptAdapter getNewCardAdapter(final Component guiComponent, ClientCryptoUseCase clientCryptoUseCase) throws ClientTechnicalException {

        // Stays null when there is no component. The finally block restores the cursor only for a
        // non-null component.
        Cursor oldCursor = null;

        try {
            if (guiComponent != null) {
                oldCursor = guiComponent.getCursor();
                // Shows a wait cursor while the adapter is built, which may take a while or open
                // dialogs.
                guiComponent.setCursor(new Cursor(Cursor.WAIT_CURSOR));
            }

            // Den alten (defaultSignCryptAdapter) Adapter erstmal schliessen
            close();

            Window containerFrame = null;
            // A Window serves as its own parent. Other components use their enclosing window. With
            // no component, null is passed on.
            if (guiComponent instanceof Window) {
                containerFrame = (Window) guiComponent;
            } else if (guiComponent != null) {
                containerFrame = SwingUtilities.getWindowAncestor(guiComponent);
            }
            return createNewSignCryptAdapter(clientCryptoUseCase, containerFrame);
        } catch (ClientCryptoException e) {

            // A user cancel is not an error. Callers must handle the null return.
            if (e.getExceptionStatus() == ExceptionStatus.UI_CANCELED) {
                EvergabeMessageDialogs.showInfo(guiComponent, MESSAGES.getString("AbstractCryptoManager.User.UICancel"));
                // Ohne Fehlermeldung und Stacktrace
                return null;
            } else if (isRemovedCardOrMissingDecryptCerts(e)) {
                // A removed card shows a read-error dialog and also returns null instead of
                // throwing.
                showErrorDialog(guiComponent);
                return null;
            }
            // Every other crypto failure reaches the caller wrapped as ClientTechnicalException.
            throw ClientTechnicalException.wrapThrowable(e);
        } finally {
            if (guiComponent != null) {
                // Runs on return and on exception, so the wait cursor never stays behind.
                guiComponent.setCursor(oldCursor);
            }
        }
    }

    void showErrorDialog(Component guiComponent) {
        EvergabeMessageDialogs.showError(guiComponent, MESSAGES.getString("AbstractCryptoManager.CardReadError"));
    }

    /**
     * Erzeugen eines neuen {@link SignCryptAdapter}
     * @param clientCryptoUseCase Der Use Case
     * @param containerFrame Das übergeordnete Fenster oder <code>null</code>
     * @return <code>SignCryptAdapter</code>
     * @throws ClientCryptoException Falls der Aufbau schief gelaufen ist
     */
    SignCryptAdapter createNewSignCryptAdapter(ClientCryptoUseCase clientCryptoUseCase, Window containerFrame)
            throws ClientCryptoException {
        return new SignCryptAdapter(containerFrame, clientCryptoUseCase);
    }

    private boolean isRemovedCardOrMissingDecryptCerts(ClientCryptoException e) {
        // Detection depends on the exact wording of the message. Both substrings must be present.
        return e.getMessage().contains("Signaturkarte wurde aus Chipkartenleser card reader")
                && e.getMessage().contains("Status 613");
    }
}
