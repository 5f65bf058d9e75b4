/*
 * Reports a filename as illegal if it has a leading or trailing dot or whitespace, or any
 * character outside the filename whitelist; null counts as legal.
 */
package de.pelberel.bescha.app.evergabeclient.common.util;

final class FilenameValidator {

	private static final String REGEX = "^[" + FilenameUtils.LEGAL_FILENAME_INPUT_CHARACTERS + "]*$";

	private FilenameValidator() {}

	static boolean containsIllegalCharacters(String filename) {
		return LeadingOrTrailingDotUtils.containsLeadingOrTrailingDots(filename) ||
				LeadingOrTrailingSpaceUtils.containsLeadingOrTrailingWhitespaces(filename) ||
				(filename != null && !filename.matches(REGEX));
	}

}
