package de.pelberel.bescha.evergabe.evergabeapp.service.util;

/**
 * Class for validating the given String, if it contains any illegal character. It returns false, if
 * the given string is considered valid, or true if it contains characters, which are considered
 * illegal.
 */
final class FilenameValidator {
  private static final String REGEX =
      String.format("^[%s]*$", FilenameUtils.LEGAL_FILENAME_INPUT_CHARACTERS);

  private FilenameValidator() {}

  /**
   * Validates the given String and returns true, if it contains illegal character.
   *
   * @param filename is the string, which is validated
   * @return true, if the filename contains characters, which are not valid
   */
  static boolean containsIllegalCharacters(String filename) {
    // Any one check flags the name. Null and "" give false. Control characters at either end count
    // as whitespace through String.trim.
    return LeadingOrTrailingDotUtils.containsLeadingOrTrailingDots(filename)
        || LeadingOrTrailingSpaceUtils.containsLeadingOrTrailingWhitespaces(filename)
        || (filename != null && !filename.matches(REGEX));
  }
}
