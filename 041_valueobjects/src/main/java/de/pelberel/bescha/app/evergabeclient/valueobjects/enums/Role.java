/*
 * Fixed set of three roles with no data attached; the ordinals follow declaration order.
 */
package de.pelberel.bescha.app.evergabeclient.valueobjects.enums;

/**
 * The role of an operator in the awarding authority.
 */
public enum Role {
    SACHBEARBEITER,
    DIENSTSTELLENLEITER,
    VERTRETER_DIENSTSTELLENLEITER
}
