package de.pelberel.bescha.app.evergabeclient.common.util;

/**
 * Checks and normalizes filenames: illegal characters, leading or trailing dots and leading or trailing spaces.
 */
public class FilenameUtils {

	/**
	 * Characters that are allowed in filenames, as the body of a regex character class. Used by
	 * {@link #containsIllegalCharacters(String)}.
	 */
	public static final String LEGAL_FILENAME_INPUT_CHARACTERS = "A-Za-z0-9 \\-_\\.,"
			+ "ÄÖÜäöüß"
			+ "\\(\\)\\[\\]"
			+ "+" // Allow '+'
			+ "§" // Allow '§'
			+ "#" // Allow '#'
			+ "&" // Allow '&'
			+ "="; // Allow '='

	/**
	 * Returns {@code true}, if the given filename contains illegal characters and {@code false} otherwise.
	 *
	 * @param filename
	 * 		The string that might contain illegal characters.
	 *
	 * @return True, when {@code filename} contains illegal characters. False otherwise.
	 */
	public static boolean containsIllegalCharacters(String filename) {
		// Null and "" count as legal. A leading or trailing whitespace or dot makes a name illegal
		// even when every character is allowed, e.g. " a.txt" or "a.".
		return FilenameValidator.containsIllegalCharacters(filename);
	}

	/**
	 * Replaces all illegal characters contained in {@code filenameToReplace} with '_'. Legal characters are
	 * {@link UserInputValidationUtils#LEGAL_INPUT_CHARACTERS}.
	 *
	 * @param filenameToReplace
	 * 		A string that might contain illegal characters.
	 *
	 * @return A new string where illegal characters have been replaced by '_'. Returns an empty
	 * string if {@code filenameToReplace == null}.
	 */
	public static String replaceIllegalCharacters(String filenameToReplace) {
		// This also trims the name and turns one dot at each end into '_': " ..a. " becomes
		// "_.a_".
		return FilenameReplacer.replaceIllegalCharacters(filenameToReplace);
	}

	/**
	 * Replaces all illegal characters contained in {@code filenameToReplace} with '_'. Illegal characters are
	 * indicated by the provided regex.
	 *
	 * @param filenameToReplace
	 * 		A string that might contain illegal characters.
	 * @param regex
	 * 		Matches all illegal characters that are replaced with '_'.
	 *
	 * @return A new string where illegal characters have been replaced by '_'. Returns an empty
	 * string if {@code filenameToReplace == null}.
	 */
	public static String replaceIllegalCharacters(String filenameToReplace, String regex) {
		// Each match of regex, whatever its length, becomes one '_'. Trimming and edge-dot
		// handling are applied before it.
		return FilenameReplacer.replaceIllegalCharacters(filenameToReplace, regex);
	}

	/**
	 * Trims all leading and trailing spaces of {@code filename}.
	 *
	 * @param filename
	 * 		that might contain whitespaces at the beginning or end.
	 *
	 * @return {@code filename} that has no leading or trailing whitespaces, or an empty string, if {@code filename ==
	 * null}.
	 */
	public static String trimLeadingOrTrailingSpaces(String filename) {
		// Uses String.trim, which strips every character up to U+0020, including tabs and line
		// breaks, not only spaces.
		return LeadingOrTrailingSpaceUtils.trim(filename);
	}

}
