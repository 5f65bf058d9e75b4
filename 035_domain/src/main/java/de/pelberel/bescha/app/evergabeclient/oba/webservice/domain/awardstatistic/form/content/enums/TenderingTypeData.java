/*
 * Procedure type codes whose display text is looked up at runtime rather than stored in the enum.
 * toDescription loads a resource bundle named after this enum's fully qualified class name and
 * returns the entry keyed by the constant's name.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.awardstatistic.form.content.enums;

import java.util.ResourceBundle;

public enum TenderingTypeData {
    
    M_VERFAHRENSART_US_1,
    M_VERFAHRENSART_US_2,
    M_VERFAHRENSART_US_3,
    M_VERFAHRENSART_US_4,
    M_VERFAHRENSART_US_5,
    M_VERFAHRENSART_US_6,
    
    M_VERFAHRENSART_1_7,
    M_VERFAHRENSART_1_8,
    M_VERFAHRENSART_1_9,
    M_VERFAHRENSART_1_10,
    M_VERFAHRENSART_1_11,
    M_VERFAHRENSART_1_12,

    M_VERFAHRENSART_2_13,
    M_VERFAHRENSART_2_14,
    M_VERFAHRENSART_2_15,
    M_VERFAHRENSART_2_16,
    M_VERFAHRENSART_2_17,
    M_VERFAHRENSART_2_18,

    M_VERFAHRENSART_3_4_19,
    M_VERFAHRENSART_3_4_20,
    M_VERFAHRENSART_3_4_21,
    M_VERFAHRENSART_3_4_22,
    M_VERFAHRENSART_3_4_23,
    M_VERFAHRENSART_3_4_24,

    M_VERFAHRENSART_5_25,
    M_VERFAHRENSART_5_26,

    M_VERFAHRENSART_6_31,
    M_VERFAHRENSART_6_32,

    M_VERFAHRENSART_7_27,
    M_VERFAHRENSART_7_28,
    M_VERFAHRENSART_7_29,
    M_VERFAHRENSART_7_30;

    /**
     * Liefert die Beschreibung des Enums aus dem gleichnamigen ResourceBundle
     * @return Beschreibungstext
     */
    public String toDescription() {
        // The bundle base name comes from getClass().getName(), so the properties files must use
        // this enum's package path and name. The default locale picks the variant, and a missing
        // bundle throws MissingResourceException.
        ResourceBundle bundle = ResourceBundle.getBundle(this.getClass().getName());
        // Keys are the constant names, for example M_VERFAHRENSART_5_25. A constant without a
        // matching key makes getString throw MissingResourceException.
        return bundle.getString(name());
    }
}
