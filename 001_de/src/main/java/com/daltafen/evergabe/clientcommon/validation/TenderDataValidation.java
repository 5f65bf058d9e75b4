/*
 * Holds regular expressions for checking currency amounts typed into the user interface, one per
 * number format, with the German one as the default. The class only carries constants and cannot
 * be instantiated.
 */
package com.daltafen.evergabe.clientcommon.validation;

public class TenderDataValidation {
	public static final String REGEX_WAEHRUNG_GUI = TenderDataValidation.REGEX_WAEHRUNG_GUI_DE; // Default für DE
	
	// Nachkommazahlen immer optional! 
	// Ziffern zwischen Tausendertrennzeichen immer 3!
	public static final String REGEX_WAEHRUNG_GUI_DE = "-?(\\d{1,3}(\\.\\d{3})*(\\,(\\d{1,2})?)?)|(\\d+(\\,(\\d{1,2})?)?)";
	public static final String REGEX_WAEHRUNG_GUI_US = "-?(\\d{1,3}(\\,\\d{3})*(\\.(\\d{1,2})?)?)|(\\d+(\\.(\\d{1,2})?)?)";
	public static final String REGEX_WAEHRUNG_GUI_UK = "-?(\\d{1,3}(\\,\\d{3})*(\\.(\\d{1,2})?)?)|(\\d+(\\.(\\d{1,2})?)?)";
	public static final String REGEX_WAEHRUNG_GUI_JP = "-?(\\d+)|(\\d{1,3}(\\,\\d{3})*)"; // keine Nachkommastellen
	
	private TenderDataValidation() {
		// Konstruktion nicht notwendig
	}

	
}
