package de.pelberel.bescha.app.evergabeclient.clientcomponent.user.auth;

import java.util.ResourceBundle;

/**
 * Die für die Auswahl der User Authentication unterstützten Optionen.
 *
 */
public enum UserAuthenticationOptions {
	/** Option für die Zertifikat-Datei. */
	CERTIFICATE_FILE,
	
	/** Option für SecSigner. */
	SECSIGNER,
	
	/** Abbrechen. */
	CANCEL;

	@Override
	public String toString() {
		// The display text is looked up by constant name. A missing key throws
		// MissingResourceException.
		ResourceBundle bundle = ResourceBundle.getBundle(getClass().getName());
		return bundle.getString(name());
	}

}
