package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.vedi;

/**
 * Names such as PENDING also exist in DoeStatus, but the two enums are separate types.
 */
public enum TedStatus {
    PENDING, // Ausstehend
    NOT_SEND, // Nicht an das TED übermittelt
    NO_RESPONSE, // keine Rückmeldung
    ACCEPTED, // akzeptiert durch TED
    MANUALLY_REJECTED, // manuell abgelehnt durch TED
    REJECTED, // abgelehnt durch TED
    PUBLISHING, // in Veröffentlichung durch TED
    STOPPED, // gestoppt
    PUBLISHED // Veröffentlicht
}
