/*
 * Holds the legal user-input characters as an escaped regex class body, plus a pattern that
 * matches strings made only of them, the empty string included.
 */
package de.pelberel.bescha.evergabe.evergabeapp.service.util;

public class UserInputValidationUtils {

  public static final String LEGAL_INPUT_CHARACTERS = "A-Za-z0-9 \\-_\\.,ÄÖÜäöüß\\(\\)\\[\\]+";
  public static final String LEGAL_INPUT_REGEX = "^[" + LEGAL_INPUT_CHARACTERS + "]*$";

  private UserInputValidationUtils() {}
}
