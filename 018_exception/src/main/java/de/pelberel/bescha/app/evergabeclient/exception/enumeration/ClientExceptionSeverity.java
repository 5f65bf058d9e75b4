package de.pelberel.bescha.app.evergabeclient.exception.enumeration;

/**
 * Enum für die verschiedenen Schweregrade von Fehlern.
 */
public enum ClientExceptionSeverity {
    /** Fehler des Servers. */
    FATAL,
    /** Fehler des Systems. */
    ERROR,
    /** Warnung. */
    WARN,
    /** Kein Fehler! Soll keinen Returncode ausgeben. */
    LEVEL_SILENT,
    /** Information. */
    INFORMATION;
}
