package de.pelberel.bescha.app.evergabeclient.exception;

import java.io.Serializable;

/**
 * Serializable because it is held in the exception data, which is serialized with the exception.
 * The number appears as "Fehlercode" in the details text.
 */
public interface ClientErrorCode extends Serializable {
	/**
	 * Die zur ClientErrorCode existente Property gibt Beschreibung fehler wieder.
	 * 
	 * @return Name des ResourceBundles
	 */
	public String getResourceBundleName();

	/**
	 * Gibt die Nummer des Fehlers wieder.
	 * 
	 * @return Nummer des Fehlers
	 */
	public int getErrorCode();
}
