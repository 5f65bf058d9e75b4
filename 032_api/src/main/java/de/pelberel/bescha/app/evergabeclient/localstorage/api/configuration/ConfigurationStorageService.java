/*
 * Saves a Configurations object under an application path and loads one back from it.
 */
package de.pelberel.bescha.app.evergabeclient.localstorage.api.configuration;

import java.nio.file.Path;

public interface ConfigurationStorageService {
	void saveConfigurations(Path applicationPath, Configurations configurations);

	Configurations loadConfigurations(Path applicationPath);

}
