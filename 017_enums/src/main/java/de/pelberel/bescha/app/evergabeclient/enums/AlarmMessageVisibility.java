/*
 * Enum whose EnumWithString key is exactly each constant's name.
 */
package de.pelberel.bescha.app.evergabeclient.enums;

public enum AlarmMessageVisibility implements EnumWithString {
    DISPLAY_OEFA,
    DISPLAY_OBA;

    @Override
    public String getString() {
        return name();
    }
}
