package de.pelberel.bescha.app.evergabeclient.valueobjects;

import java.util.Locale;

public class CommonLanguages {

	private static final String DEFAULT_LANGUAGE = "de";

	/**
	 * Lookups compare exact, case-sensitive codes, so entries must be lowercase ISO 639-1.
	 */
	private static final String[] SUPPORTED_LANGUAGES = { "de", "en" };

	// This is a utility class, no constructor required.
	protected CommonLanguages() {
		// empty
	}

	/** @return default language (ISO 639-1) */
	public static String getDefaultLanguage() {
		return DEFAULT_LANGUAGE;
	}

	/** @return array of supported languages (ISO 639-1) */
	public static String[] getSupportedLanguages() {
		// Returns a copy so that callers cannot change the shared list.
		return SUPPORTED_LANGUAGES.clone();
	}

	/**
	 * Get application language depending on installed OS language. If the language is
	 * not among the supported languages, the default language is returned.
	 * 
	 * @return installed OS default language code (ISO 639-1)
	 */
	public static String getLanguage() {
		// For example, an English-language system yields "en"; a French one falls back to "de".
		final String localeLanguage = Locale.getDefault().getLanguage();
		if (isLanguageSupported(localeLanguage)) {
			return localeLanguage;
		} else {
			return DEFAULT_LANGUAGE;
		}
	}

	public static boolean isLanguageSupported(final String language) {
		for (int i = 0; i < SUPPORTED_LANGUAGES.length; i++) {
			if (SUPPORTED_LANGUAGES[i].equals(language)) {
				return true;
			}
		}
		return false;

	}

	/**
	 * Returns German when the default tag parses to Locale.GERMAN, otherwise English.
	 */
	public static Locale getDefaultLocale() {
		Locale locale = Locale.forLanguageTag(DEFAULT_LANGUAGE);
		if (!Locale.GERMAN.equals(locale)) {
			locale = Locale.ENGLISH;
		}
		return locale;
	}

}
