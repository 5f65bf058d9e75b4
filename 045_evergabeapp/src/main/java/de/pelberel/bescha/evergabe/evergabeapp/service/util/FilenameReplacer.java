/*
 * Turns a file name into a storable form. Null becomes empty, the name is trimmed, and a dot at
 * either end becomes an underscore. Then every character the regex matches becomes an underscore;
 * by default that is any character outside UserInputValidationUtils' legal set.
 */
package de.pelberel.bescha.evergabe.evergabeapp.service.util;

final class FilenameReplacer {

  private static final String REGEX =
      String.format("[^%s]", UserInputValidationUtils.LEGAL_INPUT_CHARACTERS);
  private static final String REPLACEMENT_STRING = "_";

  private FilenameReplacer() {}

  static String replaceIllegalCharacters(String filenameToReplace) {
    return replaceIllegalCharacters(filenameToReplace, REGEX);
  }

  static String replaceIllegalCharacters(String filenameToReplace, String regex) {
    if (filenameToReplace == null) return "";

    String trimmedFilename = LeadingOrTrailingSpaceUtils.trim(filenameToReplace);
    // Example: " .my:file?. " trims to ".my:file?.", becomes "_my:file?_", then "_my_file__".
    String replacedLeadingAndTrailingDotsFilename =
        LeadingOrTrailingDotUtils.replaceLeadingOrTrailingDotsWithUnderscore(trimmedFilename);

    return replacedLeadingAndTrailingDotsFilename.replaceAll(regex, REPLACEMENT_STRING);
  }
}
