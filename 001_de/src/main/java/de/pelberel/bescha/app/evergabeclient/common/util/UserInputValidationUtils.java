package de.pelberel.bescha.app.evergabeclient.common.util;

/**
 * Its set is the one FilenameReplacer keeps. '-' is escaped so it stays a literal instead of
 * forming a range.
 */
public class UserInputValidationUtils {

	/**
	 * Characters that are allowed in user input strings, as the body of a regex character class:
	 * <p>
	 * Alphanumeric, space, Umlauts and ß
	 * -, _, ., ,
	 * (, ), [, ], +
	 */
	public static final String LEGAL_INPUT_CHARACTERS = "A-Za-z0-9" + " " + "\\-_\\.,"
			+ "ÄÖÜäöüß" + "\\(\\)\\[\\]" + "+";

	private UserInputValidationUtils() {

	}

}
