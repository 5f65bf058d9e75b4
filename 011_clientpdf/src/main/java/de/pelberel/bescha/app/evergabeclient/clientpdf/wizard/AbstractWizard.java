package de.pelberel.bescha.app.evergabeclient.clientpdf.wizard;

import de.pelberel.bescha.app.evergabeclient.clientcomponent.wizard.ClientWizard;
import de.pelberel.bescha.app.evergabeclient.clientcomponent.wizard.Wizard;
import de.pelberel.bescha.app.evergabeclient.clientpdf.messages.Messages;
import de.pelberel.bescha.app.evergabeclient.exception.ClientBusinessException;
import de.pelberel.bescha.app.evergabeclient.exception.ClientTechnicalException;

import java.util.Locale;

import javax.swing.JFrame;

/**
 * Basisklasse für die Dialog/Wizard Ausgabe.
 *
 * @param <T> Das Model fuer die Daten
 */
public abstract class AbstractWizard<T> implements ClientWizard {

    /**
     * Der Wizard.
     */
    private Wizard wizard;

    private Messages messages = Messages.getInstance();

    /**
     * Erzeugt den Wizard und lädt die Sprache.
     */
    protected AbstractWizard(final JFrame owner, Locale language) {
        wizard = new Wizard(owner);
        // startUp can be overridden but runs inside the constructor, so an override sees subclass
        // fields that are not yet set.
        startUp(language);
    }

    protected void startUp(Locale language) {
        messages.loadLanguageBundle(language);
        wizard.updateLanguage(language);
    }

    protected abstract void registerPanel() throws ClientTechnicalException, ClientBusinessException;

    protected Wizard getWizard() {
        return wizard;
    }

    public int showModalDialog() {
        // The dialog is fixed at 550 by 430. The wizard's result is returned unchanged.
        int result = wizard.showModalDialog(550, 430);
        return result;
    }

    public abstract int showFinishModalDialog();

    /**
     * Der ResourceKey für die Lokalisierung.
     * @return Lokalisierung für den Dialog.
     */
    protected abstract String getResourceKey();

    public abstract T getModel();

    /**
     * Lokalisiert Nachricht mit der Resource.
     * @param key Schlüssel im Bundle.
     * @return Den localisierten String.
     */
    protected String getMessage(final String key) {
        // The key is appended directly to the resource key with no separator, so "sign." and
        // "title" look up "sign.title".
        return messages.getString(getResourceKey().concat(key));
    }
}
