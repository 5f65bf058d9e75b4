/*
 * Kinds of publication: directly, time-controlled, or none.
 */
package de.pelberel.bescha.app.evergabeclient.enums.procedure;

/**
 * Art der Veröffentlichung
 *
 */
public enum PublicationType {
    DIRECTLY,
    TIME_CONTROLLED,
    DO_NOT_PUBLISH
}
