/*
 * Checks user input for passwords, e-mail addresses, phone numbers, postal codes and arbitrary
 * patterns. E-mail checks are passed on to EmailValidator. Password failures raise
 * ClientBusinessException with a specific error, while the other checks return a boolean. The
 * class holds only static members, plus German error texts for the currency formats.
 */
package com.daltafen.evergabe.clientcommon.validation;

import de.pelberel.bescha.app.evergabeclient.exception.ClientBusinessException;
import de.pelberel.bescha.app.evergabeclient.exception.enumeration.ClientCommonError;

import java.util.regex.Pattern;

public final class UserDataValidation {
	
	public static final String FEHLERTEXT_WAEHRUNG_GUI_DE = "Bitte geben Sie einen Betrag im Format 1000,00 ein.";
	public static final String FEHLERTEXT_WAEHRUNG_GUI_US = "Bitte geben Sie einen Betrag im Format 1,000,000.00 ein.";
	public static final String FEHLERTEXT_WAEHRUNG_GUI_UK = "Bitte geben Sie einen Betrag im Format 1,000,000.00 ein.";
	public static final String FEHLERTEXT_WAEHRUNG_GUI_JP = "Bitte geben Sie einen Betrag im Format 1,000,000 ein.";
	
	// Passwort Länge
	private static final int MIN_PASSWORD_LEN = 10;
	private static final int MAX_PASSWORD_LEN = 20;
	
	private static final String ALLOWED_PASSWORD_SYMBOLS = "-_;:#+*!§$%&/()=?<.,>";

	// Passwort-RegEx allgemein
	private static final String REGEX_HAS_ALLOWED_CHARS = "^*[a-zA-Z0-9" + ALLOWED_PASSWORD_SYMBOLS + "]*";
	private static final String REGEX_HAS_SYMBOL   = "^(?=.*[" + ALLOWED_PASSWORD_SYMBOLS + "]).*$";
	private static final String REGEX_HAS_UPPERCASE = "^.*[A-Z].*$";
	private static final String REGEX_HAS_LOWERCASE = "^.*[a-z].*$";
	private static final String REGEX_HAS_DIGIT = "^.*[0-9].*$";

	private UserDataValidation() {
		// Konstruktion nicht notwendig
	}

	/**
	 * The checks run in a fixed order, and the first one that fails decides the error: missing or
	 * shorter than 10 characters, longer than 20, characters other than letters, digits and the
	 * listed symbols, then the need for at least one symbol, one digit, one upper-case and one
	 * lower-case letter. For example, "Abcdefgh1!" has ten characters and meets all four.
	 */
	public static void checkPasswortSyntax(final String passwort) throws ClientBusinessException {

		if (passwort == null || passwort.length() < MIN_PASSWORD_LEN)
			throw new ClientBusinessException(ClientCommonError.PASSWORD_MIN_10_DIGITS);
		if (passwort.length() > MAX_PASSWORD_LEN)
			throw new ClientBusinessException(ClientCommonError.PASSWORD_MAX_20_DIGITS);
		if (!passwort.matches(REGEX_HAS_ALLOWED_CHARS))
			throw new ClientBusinessException(ClientCommonError.PASSWORD_ILLEGAL_DIGITS);
		
		if (!(passwort.matches(REGEX_HAS_SYMBOL) 
				&& passwort.matches(REGEX_HAS_DIGIT)
				&& passwort.matches(REGEX_HAS_UPPERCASE)&& passwort.matches(REGEX_HAS_LOWERCASE)))
			throw new ClientBusinessException(ClientCommonError.PASSWORD_RESTRICTIONS);

	}
	
	public static boolean checkEmailSyntax(final String mailAddress) {
		return EmailValidator.INSTANCE.isValid(mailAddress);
	}
	
	/**
	 * The number must not be null, and at least two digits are needed: "+49 30-1234" matches, but
	 * "12--3" does not.
	 */
	public static boolean checkPhoneSyntax(final String phoneNumber) {
			//nur ziffern alleine, oder mit + oder 0 am Anfang oder zwischenzeichen: Leerzeichen oder - oder /
			String regexp = "(\\+|0)?\\d([/ -]?\\d)+";
			return phoneNumber.matches(regexp);
	}

	public static boolean checkPLZSyntax(final String plz) {
		//nur 5 ziffern alleine: keine weiteren nachfolgenden zeichen
		String regexp = "\\d{5}";
		return plz.matches(regexp);
}

	/**
	 * Compiles the pattern on every call, and the whole input must match, not just a part of it.
	 */
	public static boolean checkRegEx(final String input, final String pattern) {
		return checkRegEx(input, Pattern.compile(pattern));
	}

	public static boolean checkRegEx(final String input, final Pattern pattern) {
		return pattern.matcher(input).matches();
	}
}
