package de.pelberel.bescha.app.evergabeclient.localstorage.api;

import java.nio.file.Path;
import java.util.List;

/**
 * Matching is by name prefix, so one name can return several files. An empty list, not null, means
 * nothing matched.
 */
public interface LoadDataService {

	/**
	 * Looks for files starting with name in a directory.
	 * 
	 * @param directory directory where to search
	 * @param name name of file to search for
	 * @return Returns a list of potential files found or empty List if nothing was found
	 */
	List<Path> find(String directory, String name);

}
