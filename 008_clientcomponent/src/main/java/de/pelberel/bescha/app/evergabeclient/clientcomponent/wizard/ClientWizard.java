package de.pelberel.bescha.app.evergabeclient.clientcomponent.wizard;

/**
 * Ein Assistent des Clients, der seine Seiten in einem modalen {@link Wizard} zeigt.
 */
public interface ClientWizard {

    /**
     * @return {@link Wizard#FINISH_RETURN_CODE} nach Fertigstellen, sonst
     *         {@link Wizard#CANCEL_RETURN_CODE}
     */
    int showModalDialog();
}
