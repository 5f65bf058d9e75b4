/*
 * Detects and replaces a dot at either end of a string after trimming; blank input counts as
 * having no dots and is replaced by an empty string.
 */
package de.pelberel.bescha.app.evergabeclient.common.util;

import com.jgoodies.common.base.Strings;

final class LeadingOrTrailingDotUtils {

	private static final String STRING_TO_REPLACE = ".";
	private static final String REPLACEMENT_STRING = "_";
	/**
	 * Builds ^\.|\.$ so only the first and last characters can match; "..a.." becomes "_.a._".
	 */
	private static final String REGEX_PATTERN = "^\\%s|\\%s$".formatted(STRING_TO_REPLACE, STRING_TO_REPLACE);

	private LeadingOrTrailingDotUtils() {}

	static boolean containsLeadingOrTrailingDots(String stringToValidate) {
		if (Strings.isBlank(stringToValidate)) {
			return false;
		}

		var trimmedString = LeadingOrTrailingSpaceUtils.trim(stringToValidate);

		return trimmedString.startsWith(STRING_TO_REPLACE) || trimmedString.endsWith(STRING_TO_REPLACE);
	}

	static String replaceLeadingOrTrailingDotsWithUnderscore(String stringToReplaceDots) {
		if (Strings.isBlank(stringToReplaceDots)) {
			return "";
		}

		return stringToReplaceDots.trim().replaceAll(REGEX_PATTERN, REPLACEMENT_STRING);
	}

}
