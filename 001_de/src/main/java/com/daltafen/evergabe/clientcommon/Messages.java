package com.daltafen.evergabe.clientcommon;

import de.pelberel.bescha.app.evergabeclient.valueobjects.CommonLanguages;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Klasse um der Message Titel aus der common Properties Datei zur Verfügung zu stellen
 */
public class Messages
{
    private static final String BUNDLE_BASE_NAME = "com.daltafen.evergabe.clientcommon.common";

    /**
     * Loaded once at class initialisation for the default locale. A missing base bundle makes
     * class initialisation fail.
     */
    private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_BASE_NAME, CommonLanguages
            .getDefaultLocale());

    /**
     * Keyed by the exact supported language strings and filled only in the static block below.
     */
    private static final Map<String, ResourceBundle> bundles = new HashMap<>();

    static
    {
        synchronized (bundles)
        {
            final String[] supportedLanguages = CommonLanguages.getSupportedLanguages();
            for (final String supportedLanguage : supportedLanguages)
            {
                final ResourceBundle bundle = ResourceBundle.getBundle(BUNDLE_BASE_NAME,
                        Locale.of(supportedLanguage));
                bundles.put(supportedLanguage, bundle);
            }
        }
    }

    /**
     * Gibt das Nachrichtenfragment der übergebenen in der entsprechenden Sprache zurück
     *
     * @param key
     *            Schlüsselattribut
     * @return Nachrichtenfragment
     */
    public static String getString(final String key, final String language)
    {
        // language must be one of the strings from CommonLanguages.getSupportedLanguages(). Only a
        // missing key is caught, and it returns the key between exclamation marks, e.g. "foo"
        // gives "!foo!".
        try
        {
            final ResourceBundle bundle = bundles.get(language);
            return bundle.getString(key);
        }
        catch (@SuppressWarnings("unused") MissingResourceException e)
        {
            return '!' + key + '!';
        }
    }

    private Messages()
    {
    }

    /**
     * Gibt das Nachrichtenfragment der übergebenen in der default Sprache zurück
     *
     * @param key
     *            Schlüsselattribut
     * @return Nachrichtenfragment
     */
    public static String getString(final String key)
    {
        try
        {
            return RESOURCE_BUNDLE.getString(key);
        }
        catch (@SuppressWarnings("unused") MissingResourceException e)
        {
            return '!' + key + '!';
        }
    }

}
