/*
 * Terminates the whole JVM with the given status code; because it is an instance method, it can be
 * passed to other code as a dependency.
 */
package de.pelberel.bescha.evergabe.evergabeapp.install4j;

/**
 * Diese Klasse ist verantwortlich um die Anwendung "save" beenden zu können.
 */
public class ExitClientService{

    /**
     * Beendet die Anwendung mit dem übergebenen Exit-Wert.
     *
     * @param exitValue Der "Grund" warum die Anwendung beendet werden soll.
     */
    public void exitClient(int exitValue) {
        // System.exit does not return normally, so no statement after a call to exitClient runs.
        System.exit(exitValue);
    }
}
