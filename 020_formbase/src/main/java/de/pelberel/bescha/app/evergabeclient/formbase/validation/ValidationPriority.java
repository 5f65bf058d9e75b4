package de.pelberel.bescha.app.evergabeclient.formbase.validation;

/**
 * Enum for the priority of validation messages: HIGH, NORMAL, LOW, VERY_LOW.
 *
 */
public enum ValidationPriority {
    /**
     * Declaration order sets ordinal and compareTo, with HIGH lowest. Reordering the constants
     * changes every comparison.
     */
    HIGH, NORMAL, LOW, VERY_LOW
}
