/*
 * Null-tolerant helpers built on String.trim, which strips characters up to U+0020; null trims to
 * "" and never counts as padded.
 */
package de.pelberel.bescha.app.evergabeclient.common.util;

final class LeadingOrTrailingSpaceUtils {

	private LeadingOrTrailingSpaceUtils() {}

	static boolean containsLeadingOrTrailingWhitespaces(String stringToValidate) {
		return stringToValidate != null && !stringToValidate.trim()
				.equals(stringToValidate);
	}

	static String trim(String stringToTrim) {
		if (stringToTrim == null) {
			return "";
		}

		return stringToTrim.trim();
	}

}
