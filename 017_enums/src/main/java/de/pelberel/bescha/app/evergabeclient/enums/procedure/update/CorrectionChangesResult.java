/*
 * Four outcome values for correction changes; the constants carry no data.
 */
package de.pelberel.bescha.app.evergabeclient.enums.procedure.update;

public enum CorrectionChangesResult {
    NO_CHANGES,
    HAS_META_CHANGES,
    HAS_PROCEDURE_CHANGES,
    TOO_MANY_CHANGES,
}
