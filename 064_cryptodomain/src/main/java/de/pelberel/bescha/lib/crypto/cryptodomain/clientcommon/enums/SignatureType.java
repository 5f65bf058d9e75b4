/*
 * Defines two signature kinds, attached and detached, as enum constants.
 */
package de.pelberel.bescha.lib.crypto.cryptodomain.clientcommon.enums;

public enum SignatureType {
    ATTACHED,
    DETACHED
}
