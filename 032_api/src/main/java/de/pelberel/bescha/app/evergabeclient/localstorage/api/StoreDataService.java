package de.pelberel.bescha.app.evergabeclient.localstorage.api;

import java.io.InputStream;
import java.nio.file.Path;

/**
 * No checked exception is declared, so success or failure is reported only through the returned
 * boolean.
 */
public interface StoreDataService {

	/**
	 * Stores data.
	 * 
	 * @param data
	 *            Data to be stored. Will be stored completely.
	 * @param destination
	 *            Path to store the data.
	 */
	public boolean store(InputStream data, Path destination);

}
