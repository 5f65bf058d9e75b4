/*
 * Fetches screen texts from the bundle named by this class's canonical name; missing keys throw
 * MissingResourceException.
 */
package de.pelberel.bescha.app.evergabeclient.install4j.component.platform.screen;

import java.util.ResourceBundle;

public class PlatformScreenResourceBundle {

	public String getString(String key) {
		ResourceBundle bundle = ResourceBundle.getBundle(getClass().getCanonicalName());
		return bundle.getString(key);
	}
}
