/*
 * Resolves which server platform the installer targets, and writes and reads the environment file
 * that records it. Production and training entries are fixed at construction. Extra platforms come
 * from a JSON array in the installation folder, which Gson parses anew on each call. The lookup
 * methods turn a PlatformType, a short name or the screen's drop-down choice into one
 * PlatformConfiguration. A blank or unknown short name falls back to production. writeEnvironment
 * stores the chosen URL and short name, and readHostnameFromEnvironmentFile later reads the URL
 * back to build a per-host, per-client path under the installation folder.
 */
package de.pelberel.bescha.app.evergabeclient.install4j.component.platform;

import com.google.gson.Gson;
import com.install4j.api.Util;
import com.install4j.api.context.Context;

import de.pelberel.bescha.app.evergabeclient.install4j.shared.enums.InstallableClient;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.MessageFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.Properties;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;

public class Install4JPlatformService {

	/**
	 * File name looked up inside the installation folder for extra platforms; when the file is
	 * absent there are no extra platforms.
	 */
	private static final String EVERGABE_CLIENT_PLATFORMS = "evergabe-client-platforms.json";

	/**
	 * Environment variable whose non-blank value replaces the default installation folder.
	 */
	private static final String EVERGABE_HOME = "EVERGABE_HOME";

	/**
	 * Folder name appended to the user's home directory when the environment variable is unset or
	 * blank.
	 */
	private static final String EVERGABE_FOLDER = "evergabe";

	/**
	 * Single Gson instance, used here only to read the platforms JSON into arrays.
	 */
	private static final Gson GSON = new Gson();

	/**
	 * Fixed-size list from Arrays.asList; the production and training lookups search only this
	 * list, never the file entries.
	 */
	private final List<PlatformConfiguration> staticClientPlatforms;

	public Install4JPlatformService() {
		// The empty short name never equals a non-blank name, but
		// getPlatformConfigurationByShortName returns this entry anyway for blank or unknown
		// names, and writeEnvironment stores the empty name as platformName.
		PlatformConfiguration platformConfigurationProd = new PlatformConfiguration("Produktions-Plattform",
		                                                                            "https://www.evergabe-online.de",
		                                                                            "", PlatformType.PRODUCTION);
		// Short-name lookups compare against the short name given here ignoring case, so any
		// spelling of it in any case selects training.
		PlatformConfiguration platformConfigurationTraining = new PlatformConfiguration("Schulungs-Plattform",
		                                                                                "https://www.evergabe-schulung.de",
		                                                                                "schulung", PlatformType.TRAINING);

		staticClientPlatforms = Arrays.asList(platformConfigurationProd, platformConfigurationTraining);
	}

	/**
	 * Reads a JSON array of platform objects into a list backed by the parsed array. Closing the
	 * reader in try-with-resources also closes the passed stream. Any failure, such as malformed
	 * JSON, surfaces as IllegalStateException.
	 */
	private List<PlatformConfiguration> getResourcePlatformConfiguration(InputStream inputStream) {
		try (Reader reader = new InputStreamReader(inputStream);) {
			PlatformConfiguration[] platformConfigurationArray = GSON.fromJson(reader, PlatformConfiguration[].class);
			return Arrays.asList(platformConfigurationArray);
		} catch (Exception e) {
			throw new IllegalStateException("Die Plattform-Konfiguration konnte nicht gelesen werden.");
		}
	}

	/**
	 * Single access point to the built-in list for the production and training lookups.
	 */
	private List<PlatformConfiguration> getStaticPlatformConfiguration() {
		return staticClientPlatforms;
	}

	/**
	 * Result is the environment variable as is when it is non-blank; otherwise it is the user.home
	 * system property, the platform separator and EVERGABE_FOLDER joined in that order.
	 */
	public String getInstallationFolder() {
		String evergabeHome = System.getenv(EVERGABE_HOME);

		if (StringUtils.isNotBlank(evergabeHome)) {
			return evergabeHome;
		}

		return System.getProperty("user.home") + File.separator + EVERGABE_FOLDER;
	}

	/**
	 * The file is read on every call, so edits to it show up in later calls. A missing file yields
	 * an empty immutable list. A file that exists but does not parse throws IllegalStateException
	 * from the parser.
	 */
	public List<PlatformConfiguration> getBeschaPlatformConfiguration() {
		// optional additional platforms, read from a JSON file in the installation folder
		File customBeschaAdditionalPlatforms = new File(getInstallationFolder(), EVERGABE_CLIENT_PLATFORMS);
		if (!customBeschaAdditionalPlatforms.exists()) {
			return List.of();
		}
		// Checking existence and opening are separate steps, so this branch covers a file that
		// vanishes in between, or a path that exists but cannot be opened as a file.
		try {
			return getResourcePlatformConfiguration(new FileInputStream(customBeschaAdditionalPlatforms));
		} catch (FileNotFoundException e) {
			return List.of();
		}
	}

	/**
	 * Searches only the built-in list for the first PRODUCTION entry; the constructor puts exactly
	 * one there, so the exception needs that list to change.
	 */
	public PlatformConfiguration getPlatformConfigurationForProduction() {
		return getStaticPlatformConfiguration().stream()
		                                       .filter(platformConfiguration -> platformConfiguration.getPlatformScreenType()
		                                                                                             .equals(PlatformType.PRODUCTION))
		                                       .findFirst()
		                                       .orElseThrow(() -> new IllegalStateException("Es konnte keine Plattform von Typ PRODUCTION gefunden werden"));
	}

	/**
	 * Same search for the TRAINING entry in the built-in list.
	 */
	public PlatformConfiguration getPlatformConfigurationForTraining() {
		return getStaticPlatformConfiguration().stream()
		                                       .filter(platformConfiguration -> platformConfiguration.getPlatformScreenType()
		                                                                                             .equals(PlatformType.TRAINING))
		                                       .findFirst()
		                                       .orElseThrow(() -> new IllegalStateException("Es konnte keine Plattform von Typ PRODUCTION gefunden werden"));
	}

	/**
	 * Built-in types ignore the second argument and return the fixed entry, while CUSTOM returns
	 * the argument unchanged, even null. A null type makes the enum switch throw
	 * NullPointerException before reaching default.
	 */
	public PlatformConfiguration getPlatformConfiguration(PlatformType platformScreenType,
	                                                      PlatformConfiguration platformConfiguration) {
		switch (platformScreenType) {
			case PRODUCTION:
				return getPlatformConfigurationForProduction();
			case TRAINING:
				return getPlatformConfigurationForTraining();
			case CUSTOM:
				return platformConfiguration;
			default:
				throw new IllegalStateException(MessageFormat.format("Fuer \"{0}\" konnte keine Platform Konfiguration ermittelt werden.",
				                                                     platformScreenType));
		}
	}

	/**
	 * Writes only when no file exists yet, so an existing file keeps its earlier platform. Returns
	 * false only when writing fails; it returns true both after writing and when skipping.
	 * Properties.store writes the comment and a timestamp line ahead of the escaped key=value
	 * entries.
	 */
	public boolean writeEnvironment(Path environment, PlatformConfiguration platformConfiguration) {

		if (!Files.exists(environment)) {
			try {
				Properties properties = new Properties();
				properties.put("downloadHostUrl", platformConfiguration.getUrl());
				properties.put("platformName", platformConfiguration.getShortName());

				try (BufferedWriter bufferedWriter = Files.newBufferedWriter(environment);) {
					properties.store(bufferedWriter, "Konfiguration der verwendeten Server-Umgebung");
				}
				return true;
			} catch (IOException e) {
				Util.logInfo(null,
				             String.format("Die Environment-Datei '%s' konnte nicht geschrieben werden.", environment));
				Util.log(e);
				return false;
			}
		} else {
			Util.logInfo(null,
			             String.format("Die Environment-Datei '%s' existiert bereits. Diese wird nicht überschrieben.",
			                           environment));
		}
		return true;
	}

	/**
	 * Used by the silent install modes. A blank name selects production. Otherwise built-in
	 * entries are searched before file entries, ignoring case, so a file entry reusing a built-in
	 * short name is never chosen. The file is read as an argument before filtering starts, so a
	 * malformed file throws even for a built-in name.
	 */
	public PlatformConfiguration getPlatformConfigurationByShortName(String shortName) {
		if (StringUtils.isBlank(shortName)) {
			return getPlatformConfigurationForProduction();
		}
		return Stream.concat(staticClientPlatforms.stream(), getBeschaPlatformConfiguration().stream())
		             .filter(platformConfiguration -> platformConfiguration.getShortName()
		                                                                   .equalsIgnoreCase(shortName))
		             .findFirst()
		             .orElse(getPlatformConfigurationForProduction());
	}

	/**
	 * Empty when the environment file, its URL or the client mapping is missing. Optional.map
	 * turns the helper's null result into an empty Optional.
	 */
	public Optional<Path> findEvergabeHome(final Context context) {
		var installationDirectory = context.getInstallationDirectory();
		return readHostnameFromEnvironmentFile(installationDirectory).map(hostname -> this.findEvergabeHome(hostname,
		                                                                                                   context));
	}

	/**
	 * Path is installation folder, then host, then the client's specific path segment; e.g. folder
	 * F, host h and segment s give F/h/s.
	 */
	private Path findEvergabeHome(String hostName, Context context) {
		String applicationId = context.getApplicationId();
		var correspondingClient = InstallableClient.getInstallableClient(applicationId);
		if (correspondingClient.isEmpty()) {
			Util.logInfo(this, "Die Application ID '%s' konnte keinem Client zugeordnet werden."
					.formatted(applicationId));
			return null;
		}
		return Path.of(getInstallationFolder(),
		               hostName,
		               correspondingClient.get().getSpecificUpdateUrlPath());
	}

	private Optional<String> readHostnameFromEnvironmentFile(File installationDirectory) {
		Path environmentFile = Path.of(installationDirectory.getAbsolutePath(), "environment");
		if (!Files.exists(environmentFile)) {
			Util.logInfo(this, String.format("Die Datei '%s' wurde nicht gefunden.", environmentFile));
			return Optional.empty();
		}
		try (BufferedReader environmentFileReader = Files.newBufferedReader(environmentFile)) {
			Properties environment = new Properties();
			environment.load(environmentFileReader);
			String downloadHostUrl = environment.getProperty("downloadHostUrl");
			if (StringUtils.isBlank(downloadHostUrl)) {
				Util.logInfo(this,
				             String.format("Die environment Datei '%s' enthält keinen '%s' Eintrag.",
				                           environmentFile,
				                           "downloadHostUrl"));
				return Optional.empty();
			}
			return Optional.of(URI.create(downloadHostUrl).getHost());
		}
		catch (Exception e) {
			Util.logError(this,
			              String.format("Der Hostname konnte aus der environment Datei '%s' nicht ausgelesen werden: %s",
			                            environmentFile,
			                            e));
			return Optional.empty();
		}
	}
}
