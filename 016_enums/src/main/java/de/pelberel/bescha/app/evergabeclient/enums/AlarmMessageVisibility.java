package de.pelberel.bescha.app.evergabeclient.enums;

/**
 * Enum, um festzulegen, auf welchen Seiten {@link de.pelberel.bescha.app.evergabeclient.services.alarm.EvergabeAlarm} Bedeutung hat.
 */
public enum AlarmMessageVisibility implements EnumWithString {

    DISPLAY_OEFA, DISPLAY_OBA, DISPLAY_OBA_LIGHT;


    @Override
    public String getString() {
        // The string form is the constant name, so renaming a constant changes it.
        return name();
    }

}
