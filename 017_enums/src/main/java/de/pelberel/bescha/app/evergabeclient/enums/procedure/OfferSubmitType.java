package de.pelberel.bescha.app.evergabeclient.enums.procedure;

/**
 * Auf welcher Ebene wird das Angebot abgegeben
 *
 */
public enum OfferSubmitType {
    /**
     * PROCEDURE submits at procedure level, LOT at the level of a single lot.
     */
    PROCEDURE,
    LOT
}
