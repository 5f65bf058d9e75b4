package de.pelberel.bescha.evergabe.evergabeapp.api.version;

import java.util.ResourceBundle;

/**
 * Klasse zur Version der eVergabe-App
 */
public class EVergabeAppVersion {
	
	private EVergabeAppVersion(){}
		
	/**
	 * liefert die aktuelle Version der eVergabe-App
	 * @return aktuellen Version der eVergabe-App
	 */
	public static String getVersion(){
		// Throws MissingResourceException if the version bundle or its evergabeApp.version key
		// cannot be found.
		ResourceBundle rb  = ResourceBundle.getBundle("de.pelberel.bescha.evergabe.evergabeapp.api.version.evergabeAppVersion");
		return rb.getString("evergabeApp.version");
	}

	@Override
	public String toString() {
		return getVersion();
	}
}
