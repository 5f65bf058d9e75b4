/*
 * Checks whether a file on disk still matches an expected hash. `exists` streams the file through
 * a `MessageDigest` chosen by the expected DTO's algorithm. `computeFileDataHash` encodes the
 * resulting bytes in the DTO's encoding. The two encoded strings are then compared. Every failure,
 * whether a missing file, a read error, an unknown algorithm or an unsupported encoding, ends as
 * `false` plus a log entry rather than an exception.
 */
package de.pelberel.bescha.app.evergabeclient.localstorage.usecase;

import de.pelberel.bescha.app.evergabeclient.localstorage.api.DataExistsService;
import de.pelberel.bescha.lib.crypto.cryptoobjects.common.digester.HashEncoding;
import de.pelberel.bescha.lib.crypto.cryptoobjects.common.domain.DataHashDTO;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.MessageFormat;
import java.util.Base64;

import org.bouncycastle.util.encoders.Hex;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implementierung des {@link DataExistsService}.
 *
 */
public class DataExistsServiceImpl implements DataExistsService {

	private static final Logger LOGGER = LoggerFactory.getLogger(DataExistsServiceImpl.class);

	/**
	 * Read chunk size in bytes (64 KiB). It bounds memory use per check regardless of file size.
	 */
	private static final int DEFAULT_BUFFER_SIZE = 65536;

	@Override
	public boolean exists(Path pathToFile, DataHashDTO expectedDataHash) {
		var inputFile = pathToFile.toFile();
		// A missing file returns `false` at once, without a log entry, unlike the mismatch and
		// error cases below.
		if (!inputFile.exists()) {
			return false;
		}

		try {
			var actualDataHash = computeFileDataHash(inputFile, expectedDataHash);
			// The comparison is exact `String.equals`. The recomputed hex from `Hex.toHexString`
			// is lowercase, so an expected hex value in uppercase never matches.
			if (actualDataHash.getDataHash().equals(expectedDataHash.getDataHash())) {
				return true;
			}
			LOGGER.warn(
					"Die Integritätsprüfung der Datei '{}' war nicht erfolgreich, die Datei wurde extern bearbeitet oder ist korrupt",
					pathToFile);
			return false;
		} catch (Exception e) {
			LOGGER.error("Die Datei '{}' konnte nicht korrekt eingelesen werden", pathToFile, e);
			return false;
		}
	}

	/**
	 * The returned DTO copies encoding and algorithm from the expected one, so only the hash
	 * string can differ. This is what lets `exists` compare just that field.
	 */
	DataHashDTO computeFileDataHash(File inputFile, DataHashDTO expectedDataHash)
			throws IOException, NoSuchAlgorithmException {
		MessageDigest digest = createMessageDigest(inputFile, expectedDataHash);

		var digestByteArray = digest.digest();

		if (expectedDataHash.getHashEncoding() == HashEncoding.HEX) {
			return new DataHashDTO(Hex.toHexString(digestByteArray), expectedDataHash.getHashEncoding(),
					expectedDataHash.getDigestAlgorithm());
		}
		if (expectedDataHash.getHashEncoding() == HashEncoding.BASE64) {
			return new DataHashDTO(Base64.getEncoder().encodeToString(digestByteArray),
					expectedDataHash.getHashEncoding(), expectedDataHash.getDigestAlgorithm());
		}

		// Any encoding other than HEX or BASE64 reaches this line.
		throw new IllegalArgumentException(
				MessageFormat.format("Das HashEncoding {0} wird nicht unterstützt.", expectedDataHash.getHashEncoding()));
	}

	private MessageDigest createMessageDigest(File jobFile, DataHashDTO expectedDataHash)
			throws IOException, NoSuchAlgorithmException {
		// The algorithm's `toString()` must be a name the JCA providers accept, e.g. "SHA-256".
		// Otherwise `getInstance` throws before the file is opened.
		MessageDigest digest = MessageDigest.getInstance(expectedDataHash.getDigestAlgorithm().toString());
		try (FileChannel fileChannel = FileChannel.open(jobFile.toPath(), StandardOpenOption.READ)) {
			var byteBuffer = ByteBuffer.allocateDirect(DEFAULT_BUFFER_SIZE);

			// Each pass fills the buffer, `flip()` limits it to the bytes just read, `update`
			// consumes them, and `clear()` makes room again. An empty file returns -1 immediately
			// and yields the digest of zero bytes.
			while (fileChannel.read(byteBuffer) != -1) {
				byteBuffer.flip();
				digest.update(byteBuffer);
				byteBuffer.clear();
			}
		}
		return digest;
	}
}
