/*
 * Looks up localized message strings from one resource bundle family. The static block loads one
 * bundle per supported language into a map, which the two-argument getString reads. The
 * one-argument getString reads a separate current bundle instead. That bundle starts in the
 * default language, and loadLanguageBundle replaces it. A missing key comes back wrapped in
 * exclamation marks.
 */
package de.pelberel.bescha.app.evergabeclient.valueobjects;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class CommonMessages {

	private static final String BUNDLE_BASE_NAME = "de.pelberel.bescha.app.evergabeclient.valueobjects.commonMessages";

	private static ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_BASE_NAME,
			Locale.of(CommonLanguages.getDefaultLanguage()));

	private static final Map<String, ResourceBundle> bundles = new HashMap<>();

	static {
		synchronized (bundles) {
			final String[] supportedLanguages = CommonLanguages.getSupportedLanguages();
			for (String element : supportedLanguages) {
				ResourceBundle bundle = ResourceBundle.getBundle(BUNDLE_BASE_NAME, Locale.of(element));
				bundles.put(element, bundle);
			}
		}
	}

	public static String getString(final String key, final String language) {
		try {
			// Only languages from CommonLanguages.getSupportedLanguages have an entry, so any
			// other language code gets null from the map.
			final ResourceBundle bundle = bundles.get(language);
			return bundle.getString(key);
		} catch (final MissingResourceException e) {
			// A char plus a String concatenates as text, so a missing key "title" gives "!title!".
			return '!' + key + '!';
		}
	}

	// This is a utility class, no constructor required.
	private CommonMessages() {
		// empty
	}

	public static String getString(final String key) {
		try {
			return RESOURCE_BUNDLE.getString(key);
		} catch (final MissingResourceException e) {
			return '!' + key + '!';
		}
	}

	public static void loadLanguageBundle(final Locale language) {
		// If getBundle throws MissingResourceException, the assignment does not happen and the
		// previous bundle stays in use.
		RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_BASE_NAME, language);
	}
}
