/*
 * Declares a plain set of 32 constants with no fields or methods, so callers can tell the values
 * apart only by name or by ordinal position.
 */
package de.pelberel.bescha.app.evergabeclient.awardstatistic.enums;

public enum DestatisTenderingType {
	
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

    /**
     * Declaration order sets ordinal() and compareTo(), not the trailing number: these two come
     * before the _27 to _30 values, so an ordinal sort puts 31 and 32 ahead of 27.
     */
    M_VERFAHRENSART_6_31,

    M_VERFAHRENSART_6_32,

    M_VERFAHRENSART_7_27,

    M_VERFAHRENSART_7_28,

    M_VERFAHRENSART_7_29,

    M_VERFAHRENSART_7_30

}
