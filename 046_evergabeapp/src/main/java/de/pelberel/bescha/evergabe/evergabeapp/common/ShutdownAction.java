package de.pelberel.bescha.evergabe.evergabeapp.common;

/**
 * ShutdownAction stellt eine beforeShutdown Methode bereit.
 */
public interface ShutdownAction {
    /**
     * Die beforeShutdown Methode wird vor dem Beenden der Anwendung ausgeführt.
     */
    void beforeShutdown();
}
