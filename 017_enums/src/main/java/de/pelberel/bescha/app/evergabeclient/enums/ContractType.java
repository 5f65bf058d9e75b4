/*
 * Contract kinds with fixed int ids 1 to 3 and localized names; getEnum resolves an id through
 * EnumWithIdHelper, and both toString forms read a resource bundle named after this enum's class.
 */
package de.pelberel.bescha.app.evergabeclient.enums;

import java.util.Locale;
import java.util.ResourceBundle;

public enum ContractType implements EnumWithId, EnumWithLocalizedString{
	SERVICES(1),
	WORKS(2),
	SUPPLIES(3);

	private final int id;
	
	ContractType(int id) {
		this.id=id;
	}

	/**
	 * For example 2 yields WORKS, while 0 or 4 throws IllegalArgumentException.
	 */
	public static ContractType getEnum(final int id) {
		return EnumWithIdHelper.toEnum(ContractType.class, id);
	}
	
	@Override
	public int getId() {
		return id;
	}

	public String toString() {
		return toString(Locale.getDefault());
	}

	@Override
	public String toString(Locale locale) {
		return getString(this.name(), locale);
	}

	private String getString(String key, Locale locale) {
		// The bundle is resolved on each call for the given locale, with the usual ResourceBundle
		// fallback to less specific locales.
		ResourceBundle bundle = ResourceBundle.getBundle(getClass().getName(), locale);	
		return bundle.getString(key);
	}
	
}
