package com.daltafen.evergabe.clientcommon.validation;

import java.util.regex.Pattern;

public class EmailValidator {
	public final static EmailValidator INSTANCE = new EmailValidator();
	private static final Pattern EU_XSLT_EMAIL_PATTERN = Pattern.compile("[A-Za-z0-9!#$%&amp;''*+/=?_-]+(\\.[A-Za-z0-9!#$%&amp;''*+/=?_-]+)*@([A-Za-z0-9]([A-Za-z0-9-]*[A-Za-z0-9])?\\.)+([A-Za-z]{2,20})");
	private static final Pattern EU_XSD_EMAIL_PATTERN = Pattern.compile("[^@]+@[^\\.]+\\..+");

	private EmailValidator() {
	}

	/**
	 * Prüft die Adresse gegen das XSD- und das XSLT-Muster.
	 * @param email die zu prüfende Adresse
	 * @return true, wenn beide Muster passen
	 */
	public boolean isValid(String email) {
		// Null counts as invalid, because passing it to the matcher would throw.
		if (email == null)
			return false;
		// Both patterns must match the whole address. The looser XSD pattern runs first, and a
		// failure of either one rejects the address.
		if (!EU_XSD_EMAIL_PATTERN.matcher(email).matches()) {
			return false;
		}
		if (!EU_XSLT_EMAIL_PATTERN.matcher(email).matches()) {
			return false;
		}

		return true;
	}
}
