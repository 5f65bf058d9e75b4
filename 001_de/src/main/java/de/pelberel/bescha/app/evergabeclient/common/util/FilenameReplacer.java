/*
 * Sanitises a filename in three steps: trim the spaces, turn a leading or trailing dot into an
 * underscore, then replace every character the regex matches with an underscore. Null input yields
 * an empty string.
 */
package de.pelberel.bescha.app.evergabeclient.common.util;

final class FilenameReplacer {

	/**
	 * Negated class that matches any single character outside the user-input whitelist.
	 */
	private static final String REGEX = "[^" + UserInputValidationUtils.LEGAL_INPUT_CHARACTERS + "]";
	private static final String REPLACEMENT_STRING = "_";

	private FilenameReplacer() {
		// Utility class
	}

	static String replaceIllegalCharacters(String filenameToReplace) {
		return replaceIllegalCharacters(filenameToReplace, REGEX);
	}

	static String replaceIllegalCharacters(String filenameToReplace, String regex) {

		if (filenameToReplace == null) {
			return "";
		}

		// Remove all leading/trailing spaces
		var trimmedFilename = LeadingOrTrailingSpaceUtils.trim(filenameToReplace);

		// Replace a leading/trailing '.' with an underscore
		var replacedLeadingAndTrailingDotsFilename = LeadingOrTrailingDotUtils
				.replaceLeadingOrTrailingDotsWithUnderscore(trimmedFilename);

		return replacedLeadingAndTrailingDotsFilename.replaceAll(regex, REPLACEMENT_STRING);
	}

}
