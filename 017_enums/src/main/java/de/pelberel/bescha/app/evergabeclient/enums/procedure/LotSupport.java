package de.pelberel.bescha.app.evergabeclient.enums.procedure;

/**
 * Unterstützung für die Erstellung von Vergabeverfahren mit Losen
 */
public enum LotSupport {
    /**
     * Die Unterstützung für ein Vergabeverfahren mit Losen ist nicht vorgesehen
     */
    NONE,
    /**
     * Die Unterstützung für ein Vergabeverfahren mit Losen ist vorgesehen
     */
    STRUCTURE;
}
