/*
 * Contract for values that render a display string for a given locale.
 */
package de.pelberel.bescha.app.evergabeclient.enums;

import java.io.Serializable;
import java.util.Locale;

public interface EnumWithLocalizedString extends Serializable {

	String toString(Locale locale);
	
}
