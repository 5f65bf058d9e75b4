/*
 * Builds the start properties that tell the app which server to contact. If the environment file
 * exists in the install4j installation directory, it is read. Otherwise a fixed set with the
 * production URL and an empty platform name is used. In both cases the downloadHostUrl value is
 * then split into protocol, host and port entries, which are added to the same Properties object.
 */
package de.pelberel.bescha.evergabe.evergabeapp.install4j.startproperty;

import de.pelberel.bescha.evergabe.evergabeapp.install4j.common.Install4JInstallerVariable;
import de.pelberel.bescha.evergabe.evergabeapp.install4j.common.Install4JPropertyService;
import de.pelberel.bescha.evergabe.evergabeapp.install4j.common.Install4JVariableService;

import java.net.MalformedURLException;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Properties;

import lombok.AllArgsConstructor;
import lombok.extern.slf4j.Slf4j;

@Slf4j
@AllArgsConstructor
public class Install4JStartPropertyService {

  public static final String DOWNLOAD_HOST_PROTOCOL_KEY = "downloadHostProtocol";
  public static final String DOWNLOAD_HOST_KEY = "downloadHost";
  public static final String DOWNLOAD_HOST_PORT_KEY = "downloadHostPort";
  public static final String DOWNLOAD_HOST_URL_KEY = "downloadHostUrl";

  public static final String META_PLATFORM_NAME = "platformName";

  public static final String ENVIRONMENT_FILE_NAME = "environment";

  private static final String PRODUCTION_URL = "https://www.tender-portal.example";

  private final Install4JVariableService install4JVariableService;

  private final Install4JPropertyService install4JPropertyService;

  public Properties getStartProperties() {
    Properties startProperties;

    var startPropertiesOptional = getStartPropertiesFromFile();

    if (startPropertiesOptional.isPresent()) {
      log.info("Lade Startargumente aus Startdatei...");
      startProperties = startPropertiesOptional.get();
    } else {
      log.info("Lade statische Startargumente...");
      startProperties = new Properties();

      startProperties.put(DOWNLOAD_HOST_URL_KEY, PRODUCTION_URL);
      startProperties.put(META_PLATFORM_NAME, "");
    }

    // putAll overwrites any downloadHostProtocol, downloadHost or downloadHostPort already read
    // from the file, so these three always come from downloadHostUrl. The file must therefore
    // contain downloadHostUrl.
    startProperties
        .putAll(separateUrlParts(startProperties.getProperty(Install4JStartPropertyService.DOWNLOAD_HOST_URL_KEY)));

    return startProperties;
  }

  private Map<String, String> separateUrlParts(String urlFromConfig) {
    try {
      var map = new HashMap<String, String>();

      var url = URI.create(urlFromConfig).toURL();

      map.put(DOWNLOAD_HOST_PROTOCOL_KEY, url.getProtocol());
      map.put(DOWNLOAD_HOST_KEY, url.getHost());

      var port = url.getPort() == -1 ? url.getDefaultPort() : url.getPort();
      map.put(DOWNLOAD_HOST_PORT_KEY, Integer.toString(port));

      return map;
    } catch (IllegalArgumentException | MalformedURLException e) {
      // A malformed or relative URI and a scheme without a URL handler all end here, rethrown as
      // one IllegalArgumentException with the cause attached.
      throw new IllegalArgumentException(
          "konnte URL für die Serverkommunikation aus der environment Datei nicht verarbeiten", e);
    }
  }

  private Optional<Properties> getStartPropertiesFromFile() {
    var installationPath = getInstallationPath();
    var environmentFile = installationPath.resolve(ENVIRONMENT_FILE_NAME);

    // Only existence is checked here; reading and parsing the file is left to
    // Install4JPropertyService.
    if (Files.exists(environmentFile)) {
      return Optional.of(install4JPropertyService.getStartProperties(environmentFile));
    } else {
      return Optional.empty();
    }
  }

  private Path getInstallationPath() {
    return Path
        .of(String.valueOf(install4JVariableService.getInstallerVariable(Install4JInstallerVariable.INSTALLATION_DIRECTORY)));
  }
}
