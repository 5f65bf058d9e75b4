/*
 * Public or confidential marker whose string key equals its name; getEnum maps such a string back
 * through EnumWithStringHelper, and toString gives a localized bundle label.
 */
package de.pelberel.bescha.app.evergabeclient.enums;

import java.util.ResourceBundle;

public enum ConfidentialityType implements EnumWithString {

    PUBLIC("PUBLIC"),

    CONFIDENTIAL("CONFIDENTIAL");

    private final String id;

    ConfidentialityType(String id) {
        this.id = id;
    }

    public String getString() {
        return id;
    }

    public String toString() {
        return getResourceBundle().getString(name());
    }

    /**
     * Matching is exact and case-sensitive, e.g. "PUBLIC" gives PUBLIC while "public" throws
     * IllegalArgumentException.
     */
    public static ConfidentialityType getEnum(final String id) {
        return EnumWithStringHelper.toEnum(ConfidentialityType.class, id);
    }

    private ResourceBundle getResourceBundle() {
        return ResourceBundle.getBundle(getClass().getName());
    }

}
