package de.pelberel.bescha.app.evergabeclient.localstorage.api;

import java.nio.file.Path;

/**
 * Neither method declares a checked exception, so the outcome is reported through the returned
 * boolean.
 */
public interface DeleteDataService {

	/**
	 * Delete file.
	 * 
	 * @param filePath
	 *            Path to the file.
	 */
	public boolean deleteFile(Path filePath);

	/**
	 * Delete directory.
	 * 
	 * @param directoryPath
	 *            Path to the directory.
	 */
	public boolean deleteDirectory(Path directoryPath);

}
