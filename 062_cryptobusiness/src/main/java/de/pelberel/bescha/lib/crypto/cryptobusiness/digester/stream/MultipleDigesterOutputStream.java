/*
 * FilterOutputStream that hashes every byte, with one digest per requested algorithm, before
 * passing it to the wrapped stream. It follows the same protocol as the input side: at least one
 * write before getDigests, no writes after it, and a map built once by DigestStreamService and
 * then reused.
 */
package de.pelberel.bescha.lib.crypto.cryptobusiness.digester.stream;

import de.pelberel.bescha.lib.crypto.cryptobusiness.digester.Digester;
import de.pelberel.bescha.lib.crypto.cryptoobjects.common.digester.DigestAlgorithm;
import de.pelberel.bescha.lib.crypto.cryptoobjects.common.digester.HashEncoding;
import de.pelberel.bescha.lib.crypto.cryptoobjects.common.domain.DataHashDTO;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.bouncycastle.crypto.ExtendedDigest;

public class MultipleDigesterOutputStream extends FilterOutputStream implements MultipleDigesterStream {

    /**
     * Set by any write, including a zero-length array write, which then counts as written even
     * though nothing was hashed.
     */
    private boolean written = false;
    private boolean getDigestWasCalled = false;

    private Map<DigestAlgorithm, ExtendedDigest> digesterList = new EnumMap<>(DigestAlgorithm.class);
    private Map<DigestAlgorithm, DataHashDTO> digestValues = null;
    private DigestStreamService digestStreamService = new DigestStreamService();

    public MultipleDigesterOutputStream(final OutputStream outputStream,
            final List<DigestAlgorithm> digestAlgorithms) {
        super(outputStream);
        Objects.requireNonNull(outputStream, "Der OutputStream darf nicht null sein.");
        Objects.requireNonNull(digestAlgorithms, "Die Liste der DigestAlgorithms darf nicht null sein.");
        if (digestAlgorithms.isEmpty()) {
            throw new IllegalArgumentException("Die Liste der Digesters darf nicht leer sein.");
        }
        for (final DigestAlgorithm digestAlgorithm : digestAlgorithms) {
            this.digesterList.put(digestAlgorithm, Digester.createDigester(digestAlgorithm));
        }
    }

    @Override
    public void write(final int data) throws IOException {
        checkIfGetDigestWasAlreadyCalled();
        // Digests are updated before the wrapped write. If the wrapped stream throws, the bytes
        // are already in the hash.
        for (final Map.Entry<DigestAlgorithm, ExtendedDigest> digestEntry : digesterList.entrySet()) {
            // Only the low eight bits of data are hashed, which matches what
            // OutputStream.write(int) writes.
            digestEntry.getValue().update((byte) data);
        }
        this.out.write(data);
        this.written = true;
    }

    /**
     * This override replaces FilterOutputStream's default, which would push the array one byte at
     * a time through write(int).
     */
    @Override
    public void write(final byte[] data, final int off, final int len) throws IOException {
        checkIfGetDigestWasAlreadyCalled();
        for (final Map.Entry<DigestAlgorithm, ExtendedDigest> digestEntry : digesterList.entrySet()) {
            digestEntry.getValue().update(data, off, len);
        }
        this.out.write(data, off, len);
        this.written = true;
    }

    @Override
    public void write(final byte[] b) throws IOException {
        this.write(b, 0, b.length);
    }

    @Override
    public Map<DigestAlgorithm, DataHashDTO> getDigests(final HashEncoding hashEncoding) {
        if (!written) {
            throw new IllegalStateException(
                    "In diesen Outputstream wurde nicht geschrieben. Es kann kein Hash gebildet werden.");
        }
        // Finalizing resets the digests, so the first result is cached and returned on every later
        // call, whatever encoding is then passed.
        if (digestValues == null) {
            digestValues = digestStreamService.getDigestValues(digesterList, hashEncoding);
        }
        // From here on, write throws, so no bytes can reach the target without being part of the
        // returned hashes.
        this.getDigestWasCalled = true;
        return digestValues;
    }

    private void checkIfGetDigestWasAlreadyCalled() {
        if (this.getDigestWasCalled) {
            throw new IllegalStateException(
                    "Auf diesem DigesterOutputStream wurde bereits #getDigest aufgerufen. Es darf nicht mehr in den Stream geschrieben werden.");
        }
    }

    public boolean isWritten() {
        return this.written;
    }
}
