/*
 * Persists client configurations as JSON via Gson. `saveConfigurations` overwrites the target file
 * and only logs failures. `loadConfigurations` first writes an empty configuration file if none
 * exists, then parses the file. Whenever creation, reading or parsing fails, or the file is empty,
 * it returns a fresh empty `Configurations` instead of null. Callers therefore always receive a
 * usable object and must check the log to notice that stored settings were not read.
 */
package de.pelberel.bescha.app.evergabeclient.localstorage.usecase.configuration;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import de.pelberel.bescha.app.evergabeclient.localstorage.api.configuration.ClientConfigurations;
import de.pelberel.bescha.app.evergabeclient.localstorage.api.configuration.ConfigurationStorageService;
import de.pelberel.bescha.app.evergabeclient.localstorage.api.configuration.Configurations;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.nio.file.Path;
import java.util.HashMap;

import org.apache.commons.io.IOUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implementierung des {@link ConfigurationStorageService}.
 *
 */
public class ConfigurationStorageServiceImpl implements ConfigurationStorageService {

  private static final Logger LOGGER = LoggerFactory.getLogger(ConfigurationStorageServiceImpl.class);

  @Override
  public void saveConfigurations(Path propertiesFile, Configurations configurations) {
    // `FileWriter` truncates the file before Gson writes, so a failure partway through can leave
    // incomplete JSON behind.
    try (BufferedWriter writer = createBufferedWriter(propertiesFile)) {
      Gson gson = new GsonBuilder().setPrettyPrinting().create();

      gson.toJson(configurations, writer);
    } catch (IOException | JsonParseException jsonException) {
      LOGGER.error("Konfigurationsdatei unter '{}' konnte nicht gespeichert werden", propertiesFile, jsonException);
    }
  }

  @Override
  public Configurations loadConfigurations(Path propertiesFile) {
    // Only when the file is missing is an empty template written. Control then falls through and
    // reads that new file back like any other.
    if (!propertiesFile.toFile().exists()) {
      try (BufferedWriter writer = createBufferedWriter(propertiesFile)) {
        createEmptyConfigurationFile(writer);
        LOGGER.warn("Keine Konfigurationsdatei gefunden, eine neue Konfigurationsdatei wurde unter '{}' erstellt", propertiesFile);
      } catch (IOException | JsonParseException jsonException) {
        LOGGER.error("Konfigurationsdatei unter '{}' konnte nicht erstellt werden", propertiesFile, jsonException);
        // The in-memory default is returned because there is no file to read.
        return createEmptyConfigurations();
      }
    }

    try (BufferedReader reader = IOUtils.buffer(new FileReader(propertiesFile.toFile()))) {

      Gson gson = new Gson();
      // Gson returns null for an empty or whitespace-only file instead of throwing, which is
      // handled just below.
      Configurations loadedConfigurations = gson.fromJson(reader, Configurations.class);

      if (loadedConfigurations == null) {
        LOGGER.error("Konfigurationsdatei unter '{}' hat keinen Inhalt", propertiesFile);
        return createEmptyConfigurations();
      }
      LOGGER.info("Konfigurationsdatei unter '{}' wurde geladen", propertiesFile);
      return loadedConfigurations;
    } catch (IOException | JsonParseException jsonException) {
      LOGGER.error("Konfigurationsdatei unter '{}' konnte nicht eingelesen werden", propertiesFile, jsonException);
      return createEmptyConfigurations();
    }
  }

  void createEmptyConfigurationFile(Writer writer) {
    Gson gson = new GsonBuilder().setPrettyPrinting().create();
    gson.toJson(createEmptyConfigurations(), writer);
  }

  Configurations createEmptyConfigurations() {
    Configurations configurations = new Configurations();
    // Both fields are set so that callers can use client settings and the mutable per-user map
    // without null checks.
    configurations.setClientConfigurations(new ClientConfigurations());
    configurations.setConfigurationsForUsers(new HashMap<>());
    return configurations;
  }

  private BufferedWriter createBufferedWriter(Path propertiesFile) throws IOException {
    // `FileWriter` does not create parent directories and uses the platform default charset,
    // matching the `FileReader` used for loading.
    return IOUtils.buffer(new FileWriter(propertiesFile.toFile()));
  }
}
