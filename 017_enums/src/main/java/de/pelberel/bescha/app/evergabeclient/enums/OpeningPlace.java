/*
 * Places whose string key equals the constant name; getEnum resolves such a name through
 * EnumWithStringHelper.
 */
package de.pelberel.bescha.app.evergabeclient.enums;

public enum OpeningPlace implements EnumWithString {
	OEFA,
	OBA;

	public String getString() {
		return name();
	}

	public static OpeningPlace getEnum(String name) {
		return EnumWithStringHelper.toEnum(OpeningPlace.class, name);
	}
}
