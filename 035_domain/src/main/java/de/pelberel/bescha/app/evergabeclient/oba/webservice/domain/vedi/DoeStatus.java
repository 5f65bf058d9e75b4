package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.vedi;

/**
 * Reordering constants changes their ordinal() and compareTo results.
 */
public enum DoeStatus {
    AWAITING_TRANSFER, // Wartend auf Übermittlung
    PENDING, // Ausstehend
    PROCESSING, // in Bearbeitung
    INTERNAL_ERROR, // Interner Fehler
    NOT_SEND, // Nicht an das DOE übermittelt
    ACCEPTED, // Angenommen
    REJECTED, // abgelehnt vom DOE
    PUBLISHED, // Veröffentlicht
    STOPPED // gestoppt
}
