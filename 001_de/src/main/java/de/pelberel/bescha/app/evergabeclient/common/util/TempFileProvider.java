package de.pelberel.bescha.app.evergabeclient.common.util;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Creates temporary directories and files that are deleted when the JVM exits.
 */
public class TempFileProvider implements Serializable {

	/**
	 * Each call makes a new directory, named "evergabe" plus a random part. On exit it is deleted
	 * only if it is empty by then.
	 */
	public Path createTempDirectory() throws IOException {

		final Path tempDir = Files.createTempDirectory("evergabe");
		tempDir.toFile().deleteOnExit();

		return tempDir;
	}

	/**
	 * Creates a temp file instance pointing to a file in the systems temp directory. This can be used to identify a
	 * file with a randomly generated temp directory.
	 *
	 * @param name The filename to identify the desired filename.
	 *
	 * @return The random created file pointing to the desired filename.
	 *
	 * @throws IOException If the temp directory can not be created.
	 */
	public File createTempFileInstance(final String name) throws IOException {
		// Only a path inside a fresh directory; no file is created. Exit deletion runs in reverse
		// order of registration, so this file goes before its directory.
		final File tempFile = this.createTempDirectory().resolve(name).toFile();
		tempFile.deleteOnExit();

		return tempFile;
	}

	/**
	 * Creates a new random file on the systems disk that can be used as a temp file for transfer and storage purposes.
	 *
	 * @param prefix A prefix for the filename.
	 * @param suffix A suffix for the filename.
	 *
	 * @return A reference object to the file object.
	 *
	 * @throws IOException If a temp directory can not be created or the file can not be written.
	 */
	public File createTempFileOnDisk(final String prefix, final String suffix) throws IOException {

		// Creates an empty file named prefix, random part, suffix; a null suffix gives ".tmp".
		final File tempFile = Files.createTempFile(this.createTempDirectory(), prefix, suffix).toFile();
		tempFile.deleteOnExit();
		return tempFile;
	}
}
