package de.pelberel.bescha.app.evergabeclient.enums.esender;

import de.pelberel.bescha.app.evergabeclient.enums.EnumWithString;

import java.util.Arrays;

/**
 * Richtlinie welche beim Formular angewendet wird.
 */
public enum FormularRichtlinie implements EnumWithString {

    /** EU Richtlinie 2004/18/EG */
    EU_2004_18_EC("2004/18/EG"),
    /** EU Richtlinie 2009/81/EG */
    EU_2009_81_EC("2009/81/EG"),
    /** EU Richtlinie 2014/24/EU */
    EU_2014_24_EC("2014/24/EU"),
    /** Nationale Richtlinie 2016/NAT */
    NAT_2016("2016/NAT"),
    /** EU Richtlinie 2014/23/EU */
    EU_2014_23_EC("2014/23/EU"),
    /** EU Richtlinie 2014/25/EU */
    EU_2014_25_EC("2014/25/EU");

    private final String name;

    /**
     * The stored string is the directive code, not the constant name. For example, EU_2014_24_EC
     * gives "2014/24/EU", and NAT_2016 gives "2016/NAT".
     */
    private FormularRichtlinie(final String name) {
        this.name = name;
    }

    @Override
    public String getString() {
        return name;
    }

    /**
     * True only for 2014/24/EU, 2014/23/EU and 2014/25/EU. The older directives, NAT_2016 and null
     * give false.
     */
    public static boolean isR209Directive(FormularRichtlinie formularRichtlinie) {
        return Arrays.asList(EU_2014_24_EC, EU_2014_23_EC, EU_2014_25_EC).contains(formularRichtlinie);
    }
}
