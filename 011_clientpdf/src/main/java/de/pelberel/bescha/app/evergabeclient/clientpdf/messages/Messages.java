/*
 * Singleton that looks up localized UI strings for the PDF signing client from one resource bundle
 * family. The bundle it reads starts at the default language and can be swapped at runtime, and a
 * lookup never throws for a missing key.
 */
package de.pelberel.bescha.app.evergabeclient.clientpdf.messages;

import de.pelberel.bescha.app.evergabeclient.valueobjects.CommonLanguages;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public final class Messages {
    private static final String BUNDLE_BASE_NAME = "de.pelberel.bescha.app.evergabeclient.clientpdf.messages.pdfsignatur";

    private ResourceBundle bundle = ResourceBundle.getBundle(BUNDLE_BASE_NAME,
            Locale.of(CommonLanguages.getDefaultLanguage()));

    private Map<String, ResourceBundle> bundles = new HashMap<>();

    private Messages() {
        String[] supportedLanguages = CommonLanguages.getSupportedLanguages();

        for (String supportedLanguage : supportedLanguages) {
            ResourceBundle bundle = ResourceBundle.getBundle(BUNDLE_BASE_NAME, Locale.of(supportedLanguage));
            bundles.put(supportedLanguage, bundle);
        }
    }

    /**
     * The holder class is initialized on the first getInstance call, so the instance is created
     * lazily and only once, with the JVM guarding class initialization.
     */
    private static class LazyHolder {
        private static final Messages INSTANCE = new Messages();
    }

    public static Messages getInstance() {
        return LazyHolder.INSTANCE;
    }

    public String getString(final String key) {
        try {
            return this.bundle.getString(key);
        } catch (MissingResourceException e) {
            // A missing key comes back marked, so key Foo gives !Foo! and the UI shows it instead
            // of failing.
            return '!' + key + '!';
        }
    }

    public void loadLanguageBundle(Locale language) {
        this.bundle = ResourceBundle.getBundle(BUNDLE_BASE_NAME, language);
    }
}
