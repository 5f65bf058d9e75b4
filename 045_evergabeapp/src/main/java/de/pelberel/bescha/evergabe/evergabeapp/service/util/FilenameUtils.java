package de.pelberel.bescha.evergabe.evergabeapp.service.util;

public class FilenameUtils {

  /**
   * Adds § # & = to UserInputValidationUtils.LEGAL_INPUT_CHARACTERS. The string is pasted inside a
   * regex character class, so "-", "(", ")", "[" and "]" must stay escaped.
   */
  public static final String LEGAL_FILENAME_INPUT_CHARACTERS =
      "A-Za-z0-9 \\-_\\.,ÄÖÜäöüß\\(\\)\\[\\]+§#&=";

  FilenameUtils() {}

  /**
   * Validates the given String and returns true, if it contains illegal character. Legal characters
   * are characters like alphanumerical symbols (without special characters), dash, underscore,
   * dots, comma, brackets and umlauts.
   *
   * @param filename is the string, which is validated
   * @return true, if the filename contains characters, which are not legal
   */
  public static boolean containsIllegalCharacters(String filename) {
    // A null or empty filename returns false, so it counts as containing no illegal characters.
    return FilenameValidator.containsIllegalCharacters(filename);
  }

  /**
   * This method replaces all invalid characters in the given filename by an underscore. Valid
   * characters are characters like alphanumerical symbols (without special characters), dash,
   * underscore, dots, comma, brackets and umlauts.
   *
   * @param filenameToReplace is the string in which the methods searches for invalid characters
   *     which will be replaced
   * @return the given string without illegal character, character that are not valid are replaced
   *     with underscores, null is replaced with empty string
   */
  public static String replaceIllegalCharacters(String filenameToReplace) {
    // Uses the smaller UserInputValidationUtils character set. So §, #, & and = become "_" here.
    return FilenameReplacer.replaceIllegalCharacters(filenameToReplace);
  }

  /**
   * This method is the same as {@link #replaceIllegalCharacters(String)}, but the regex can be
   * provided.
   *
   * @param filenameToReplace is the string in which the methods searches for invalid characters
   *     which will be replaced
   * @param regex is a regex matching the characters to be replaced
   * @return the given string without illegal character, character that are not valid are replaced
   *     with underscores, null is replaced with empty string
   */
  public static String replaceIllegalCharacters(String filenameToReplace, String regex) {
    // The regex runs last, after trimming and after the end dots are replaced. It never sees
    // leading or trailing spaces or dots.
    return FilenameReplacer.replaceIllegalCharacters(filenameToReplace, regex);
  }

  /**
   * This method trims leading or trailing whitespaces from parameter filename.
   *
   * @param filename to be trimmed
   * @return filename without leadind/trailing whitespaces, or empty string if filename is null.
   */
  public static String trimLeadingOrTrailingSpaces(String filename) {
    // Uses String.trim, which strips only characters up to U+0020, tabs and newlines included.
    return LeadingOrTrailingSpaceUtils.trim(filename);
  }
}
