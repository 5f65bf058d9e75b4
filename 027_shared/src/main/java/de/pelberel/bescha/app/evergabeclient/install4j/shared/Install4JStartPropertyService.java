/*
 * Determines the start properties for the client. It reads the "environment" file from the
 * install4j installation directory if that file exists; otherwise it builds defaults holding the
 * production URL and an empty platform name. In both cases the download URL is then split into
 * protocol, host and port entries, which are added to the same Properties object.
 * Install4JVariableService supplies the installation directory, and Install4JPropertyService
 * parses the file.
 */
package de.pelberel.bescha.app.evergabeclient.install4j.shared;

import de.pelberel.bescha.app.evergabeclient.install4j.shared.enums.Install4JInstallerVariable;

import jakarta.inject.Inject;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Properties;

import lombok.extern.slf4j.Slf4j;

/**
 * Lädt die Informationen in die Installationsumgebung um festzustellen, mit welchen Parametern der Client gestartet werden muss.
 */
@Slf4j
public class Install4JStartPropertyService {
	public final static String DOWNLOAD_HOST_PROTOCOL_KEY = "downloadHostProtocol";
	public final static String DOWNLOAD_HOST_KEY = "downloadHost";
	public final static String DOWNLOAD_HOST_PORT_KEY = "downloadHostPort";
	public final static String DOWNLOAD_HOST_URL_KEY = "downloadHostUrl";
	public final static String META_PLATFORM_NAME = "platformName";
	public final static String ENVIRONMENT_FILE_NAME = "environment";
	private static final String PRODUCTION_URL = "https://www.evergabe-online.de";

	private final Install4JVariableService install4JVariableService;
	private final Install4JPropertyService install4JPropertyService;

	@Inject
	public Install4JStartPropertyService(Install4JVariableService install4JVariableService, Install4JPropertyService install4JPropertyService) {
		this.install4JVariableService = install4JVariableService;
		this.install4JPropertyService = install4JPropertyService;
	}

	/*
		Lädt die Startinformationen des Update Clients.
	 */
	public Properties getStartProperties() {
		final var startPropertiesOptional = getStartPropertiesFromFile();

		// The file always wins when present, so a file that omits keys gets no defaults mixed in
		// for them.
		final var startProperties = startPropertiesOptional.isPresent() ?
			processStartPropertiesOptional(startPropertiesOptional)
			: defaultStartProperties();

		// The chosen properties must carry downloadHostUrl. The split entries overwrite any
		// protocol, host or port keys that the file already defines.
		final var separatedUrlParts = separateUrlParts(startProperties.getProperty(DOWNLOAD_HOST_URL_KEY));
		startProperties.putAll(separatedUrlParts);

		return startProperties;
	}

	/*
	Zerteilt die URL in Protokoll, Host und Port.
	 */
	private Map<String, String> separateUrlParts(String urlFromConfig) {
		try {
			final var map = new HashMap<String, String>();
			// Syntax errors surface from URI.create as unchecked exceptions. Only the
			// MalformedURLException from toURL is wrapped below.
			final URL url = URI.create(urlFromConfig).toURL();
			map.put(DOWNLOAD_HOST_PROTOCOL_KEY, url.getProtocol());
			map.put(DOWNLOAD_HOST_KEY, url.getHost());

			final var port = url.getPort() == -1
				? url.getDefaultPort()
				: url.getPort();
			map.put(DOWNLOAD_HOST_PORT_KEY, Integer.toString(port));

			return map;
		} catch (MalformedURLException e) {
			throw new IllegalArgumentException("konnte URL für die Serverkommunikation aus der environment Datei nicht verarbeiten", e);
		}
	}

	/*
	Übernimmt die aus der environment Datei geladene Konfiguration.
	 */
	private static Properties processStartPropertiesOptional(Optional<Properties> startPropertiesOptional) {
		log.info("Lade Startargumente aus Startdatei...");
		return startPropertiesOptional.get();
	}

	/*
	Setzt für alle Systeme die Defaultkonfiguration
	 */
	private static Properties defaultStartProperties() {
		log.info("Lade statische Startargumente...");
		final var startProperties = new Properties();
		startProperties.put(DOWNLOAD_HOST_URL_KEY, PRODUCTION_URL);
		startProperties.put(META_PLATFORM_NAME, "");
		return startProperties;
	}

	private Optional<Properties> getStartPropertiesFromFile() {
		final var installationPath = getInstallationPath();
		final var environmentFile = installationPath.resolve(ENVIRONMENT_FILE_NAME);

		// A missing file silently selects the defaults. A file that exists but cannot be read
		// throws an IllegalStateException from Install4JPropertyService instead.
		return Files.exists(environmentFile)
			? Optional.of(install4JPropertyService.getStartProperties(environmentFile))
			: Optional.empty();
	}

	private Path getInstallationPath() {
		// The installer variable is returned as Object, so it is converted to its string form
		// before being resolved as a path.
		return Path.of(String.valueOf(install4JVariableService.getInstallerVariable(Install4JInstallerVariable.INSTALLATION_DIRECTORY)));
	}
}
