package de.pelberel.bescha.app.evergabeclient.install4j.shared;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

/**
 * Lädt die Infos aus der environment Datei.
 */
public class Install4JPropertyService {
	/**
	 * Liest die Startproperties aus einer Datei.
	 * @param pathToStartFile der Pfad zu der Datei.
	 * @return die eingelesenen Properties.
	 */
	public Properties getStartProperties(final Path pathToStartFile) {
		// The try-with-resources closes the reader even when loading fails. Read errors reach the
		// caller as an unchecked IllegalStateException.
		try (
			final Reader startFileReader = Files.newBufferedReader(pathToStartFile)
		) {
			final var startFileProperties = new Properties();
			// A key that appears more than once in the file keeps its last value.
			startFileProperties.load(startFileReader);
			return startFileProperties;
		} catch (IOException exception) {
			throw new IllegalStateException("Fehler beim Einlesen der Startproperties", exception);
		}
	}
}
