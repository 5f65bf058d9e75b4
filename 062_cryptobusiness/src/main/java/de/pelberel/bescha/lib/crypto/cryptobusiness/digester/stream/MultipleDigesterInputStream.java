/*
 * FilterInputStream that feeds every byte it reads into one Bouncy Castle digest per requested
 * algorithm, and finalizes them all in getDigests. Two flags enforce the call order. At least one
 * read must come before getDigests, and once getDigests has run any further read throws, because
 * the digests are already finalized and reset. The finished map is built once through
 * DigestStreamService and reused after that.
 */
package de.pelberel.bescha.lib.crypto.cryptobusiness.digester.stream;

import de.pelberel.bescha.lib.crypto.cryptobusiness.digester.Digester;
import de.pelberel.bescha.lib.crypto.cryptoobjects.common.digester.DigestAlgorithm;
import de.pelberel.bescha.lib.crypto.cryptoobjects.common.digester.HashEncoding;
import de.pelberel.bescha.lib.crypto.cryptoobjects.common.domain.DataHashDTO;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.bouncycastle.crypto.ExtendedDigest;

public class MultipleDigesterInputStream extends FilterInputStream implements MultipleDigesterStream {

    /**
     * Set by any read call, even one that returned -1, so a drained empty stream still permits
     * getDigests.
     */
    private boolean read = false;
    private boolean getDigestWasCalled = false;

    /**
     * One digest per distinct algorithm. A duplicate in the constructor list replaces the earlier
     * digest, so each algorithm is hashed once.
     */
    private final Map<DigestAlgorithm, ExtendedDigest> digesterList = new EnumMap<>(DigestAlgorithm.class);
    /**
     * Null until the first getDigests call, which fills it.
     */
    private Map<DigestAlgorithm, DataHashDTO> digestValues;
    private final DigestStreamService digestStreamService = new DigestStreamService();

    public MultipleDigesterInputStream(final InputStream inputStream, final List<DigestAlgorithm> digestAlgorithms) {
        super(inputStream);
        // super has already stored the argument, but this check still rejects null before any
        // digest is created.
        Objects.requireNonNull(inputStream, "Der InputStream darf nicht null sein.");
        Objects.requireNonNull(digestAlgorithms, "Die Liste der DigestAlgorithms darf nicht null sein.");
        if (digestAlgorithms.isEmpty()) {
            throw new IllegalArgumentException("Die Liste der Digesters darf nicht leer sein.");
        }
        for (final DigestAlgorithm digestAlgorithm : digestAlgorithms) {
            this.digesterList.put(digestAlgorithm, Digester.createDigester(digestAlgorithm));
        }
    }

    @Override
    public int read() throws IOException {
        checkIfGetDigestWasAlreadyCalled();
        // Only real bytes (0 to 255) are hashed. The -1 at end of stream is passed on without
        // touching the digests.
        final int data = this.in.read();
        if (data >= 0) {
            for (final ExtendedDigest digest : this.digesterList.values()) {
                digest.update((byte) data);
            }
        }
        this.read = true;

        return data;
    }

    @Override
    public int read(final byte[] buffer, final int off, final int len) throws IOException {
        checkIfGetDigestWasAlreadyCalled();
        // Only the bytes actually delivered are hashed, starting at off. A result of -1 or 0
        // leaves the digests unchanged.
        final int numberOfBytes = this.in.read(buffer, off, len);
        if (numberOfBytes > 0) {
            for (final ExtendedDigest digest : this.digesterList.values()) {
                digest.update(buffer, off, numberOfBytes);
            }
        }
        this.read = true;

        return numberOfBytes;
    }

    @Override
    public int read(final byte[] buffer) throws IOException {
        // Delegates to the offset variant, so bytes read this way are hashed too.
        return this.read(buffer, 0, buffer.length);
    }

    @Override
    public Map<DigestAlgorithm, DataHashDTO> getDigests(final HashEncoding hashEncoding) {
        // Without any read, the digests would describe empty input, so this is rejected.
        if (!this.read) {
            throw new IllegalStateException(
                    "Der Stream wurde nie ausgelesen. Der Hash kann nicht gebildet werden.");
        }
        // Finalizing resets the digests, so the map from the first call is kept and returned on
        // every later call. The hashEncoding argument of later calls does not change it.
        if (digestValues == null) {
            this.digestValues = digestStreamService.getDigestValues(digesterList, hashEncoding);
        }
        // From here on, read throws, so no bytes can arrive that the finalized digests would miss.
        this.getDigestWasCalled = true;
        return this.digestValues;
    }

    private void checkIfGetDigestWasAlreadyCalled() {
        if (this.getDigestWasCalled) {
            throw new IllegalStateException(
                    "Auf diesem DigesterInputStream wurde bereits #getDigest aufgerufen. Es darf nicht mehr aus dem Stream gelesen werden.");
        }
    }

    public boolean isRead() {
        return read;
    }
}
