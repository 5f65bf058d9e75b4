package de.pelberel.bescha.app.evergabeclient.clientpdf.fieldstrategy;

/**
 * Reduziert die Anzahl der zu behandelnden Blank-Signatur-Felder auf die Signaturfelder einer Seite. Das Trennungskriterium
 * entnimmt diese Strategie dem Signaturfeldnamen.
 */
public interface BlankSigFieldStrategy {
    /**
     * True keeps the named blank signature field for processing. Each implementation decides how a
     * null name is treated.
     */
    boolean apply(final String fieldname);
}
