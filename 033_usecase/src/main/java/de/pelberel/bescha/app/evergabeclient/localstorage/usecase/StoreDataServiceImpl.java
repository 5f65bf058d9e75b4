/*
 * Writes an input stream to a file path, replacing any existing file and creating missing parent
 * directories. `store` wraps the source in a large buffer, delegates to `createFile`, and reports
 * success as a boolean, logging any `IOException`. The try-with-resources in `store` closes the
 * caller's stream as well.
 */
package de.pelberel.bescha.app.evergabeclient.localstorage.usecase;

import de.pelberel.bescha.app.evergabeclient.localstorage.api.StoreDataService;

import java.io.ByteArrayInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.apache.commons.io.IOUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implementierung des {@link StoreDataService}.
 *
 */
public class StoreDataServiceImpl implements StoreDataService {

	private static final Logger LOGGER = LoggerFactory.getLogger(StoreDataServiceImpl.class);

	/**
	 * 8,192,000 bytes (about 7.8 MiB). It serves as both the read buffer and the copy buffer.
	 */
	private static final int BUFFER_STREAM_SIZE = 8192000;

	@Override
	public boolean store(InputStream inputStream, Path destination) {
		try (InputStream bufferedInputStream = getBufferedInputStream(inputStream)) {
			createFile(bufferedInputStream, destination);
		} catch (IOException e) {
			LOGGER.error("Es konnte keine Datei unter '{}' abgelegt werden", destination, e);
			return false;
		}
		return true;
	}

	private InputStream getBufferedInputStream(InputStream inputStream) {
		// A `ByteArrayInputStream` is already in memory, so it is used directly instead of
		// allocating the large buffer.
		return inputStream instanceof ByteArrayInputStream ? inputStream
				: IOUtils.buffer(inputStream, BUFFER_STREAM_SIZE);
	}

	void createFile(InputStream inputStream, Path destination) throws IOException {
		// `getParent()` must be non-null, so the destination needs at least one parent element.
		Files.createDirectories(destination.getParent());
		// The old file is removed before writing, so after a failed copy any existing file is gone
		// and a partial file may remain.
		Files.deleteIfExists(destination);

		try (OutputStream outputStream = IOUtils.buffer(new FileOutputStream(destination.toFile()))) {
			IOUtils.copy(inputStream, outputStream, BUFFER_STREAM_SIZE);
		}
	}
}
