/*
 * Null-tolerant helpers built on String.trim, which strips characters up to U+0020, tabs and
 * newlines included. Null reports no whitespace and trims to an empty string.
 */
package de.pelberel.bescha.evergabe.evergabeapp.service.util;

final class LeadingOrTrailingSpaceUtils {

  private LeadingOrTrailingSpaceUtils() {}

  static boolean containsLeadingOrTrailingWhitespaces(String stringToValidate) {
    return stringToValidate != null && !stringToValidate.trim().equals(stringToValidate);
  }

  static String trim(String stringToTrim) {
    if (stringToTrim == null) return "";
    return stringToTrim.trim();
  }
}
