/*
 * Four company sizes, each with a string code matching its name and with localized display text.
 */
package de.pelberel.bescha.app.evergabeclient.enums.company;

import de.pelberel.bescha.app.evergabeclient.enums.EnumWithLocalizedString;
import de.pelberel.bescha.app.evergabeclient.enums.EnumWithString;

import java.util.Locale;
import java.util.ResourceBundle;

public enum CompanySizeType implements EnumWithString, EnumWithLocalizedString {

	TINY("TINY"), SMALL("SMALL"), MEDIUM("MEDIUM"), LARGE("LARGE");

	private final String type;

	CompanySizeType(String type) {
		this.type = type;
	}

	@Override
	public String getString() {
		return type;
	}

	@Override
	public String toString(Locale locale) {
		// Loads the bundle named after this enum's class and looks up name(), e.g. key SMALL; a
		// missing key throws MissingResourceException.
		ResourceBundle bundle = ResourceBundle.getBundle(this.getClass().getName(), locale);
		return bundle.getString(this.name());
	}

}
