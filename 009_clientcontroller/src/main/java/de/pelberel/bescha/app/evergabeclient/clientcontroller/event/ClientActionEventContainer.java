package de.pelberel.bescha.app.evergabeclient.clientcontroller.event;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

/**
 * Container für die Events des MainMenus.
 */
public class ClientActionEventContainer {

    /**
     * Listeners are called in registration order on the calling thread, each with its own
     * ActionEvent. A listener added twice is notified twice.
     */
    private final ArrayList<ActionListener> listeners;
    private boolean lockEvent;

    /**
     * Erzeugt einen Container für Events des MainMenu
     */
    public ClientActionEventContainer() {
        lockEvent = false;
        listeners = new ArrayList<ActionListener>();
    }

    /**
     * Registriert einen ActionListener
     */
    public void addActionListener(final ActionListener listener) {
        listeners.add(listener);
    }

    /**
     * Feuert ein Event.
     */
    public void fireEvent(final Object source, final int id, final String command) {
        // While locked, events are dropped, not queued. Nothing is delivered after unlocking.
        if (isEventLock()) {
            return;
        }

        // Adding or removing listeners from inside a callback makes the list iterator throw
        // ConcurrentModificationException.
        for (final ActionListener listener : listeners) {
            ActionEvent ae = new ActionEvent(source, id, command);
            listener.actionPerformed(ae);
        }
    }

    /**
     * Entfernt den Listener aus dem Container.
     */
    public void removeModelListener(final ActionListener listener) {
        listeners.remove(listener);
    }

    public boolean isEventLock() {
        return lockEvent;
    }

    /**
     * Kann dazu genutzt werden, Events für Action Events im ClientActionEventContainer zu deaktivieren
     *
     * @param lockEvent Bei true, wirken Events nicht
     */
    public void setEventLock(final boolean lockEvent) {
        this.lockEvent = lockEvent;
    }
}
