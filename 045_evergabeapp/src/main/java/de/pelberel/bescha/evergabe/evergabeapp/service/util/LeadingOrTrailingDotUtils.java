/*
 * Detects and replaces a dot at either end of a trimmed string. Blank or null input counts as
 * having no such dot and is replaced by an empty string.
 */
package de.pelberel.bescha.evergabe.evergabeapp.service.util;

import org.apache.commons.lang3.StringUtils;

final class LeadingOrTrailingDotUtils {

  private static final String STRING_TO_REPLACE = ".";
  private static final String REPLACEMENT_STRING = "_";
  private static final String REGEX_PATTERN =
      "^\\%s|\\%s$".formatted(STRING_TO_REPLACE, STRING_TO_REPLACE);

  private LeadingOrTrailingDotUtils() {}

  static boolean containsLeadingOrTrailingDots(String stringToValidate) {
    if (StringUtils.isBlank(stringToValidate)) return false;

    String trimmedString = LeadingOrTrailingSpaceUtils.trim(stringToValidate);
    return trimmedString.startsWith(STRING_TO_REPLACE) || trimmedString.endsWith(STRING_TO_REPLACE);
  }

  static String replaceLeadingOrTrailingDotsWithUnderscore(String stringToReplaceDots) {
    if (StringUtils.isBlank(stringToReplaceDots)) return "";

    // Each anchor matches a single dot, so only the outermost dot at each end is replaced: "..a.."
    // becomes "_.a._".
    return stringToReplaceDots.trim().replaceAll(REGEX_PATTERN, REPLACEMENT_STRING);
  }
}
