/*
 * Single-algorithm variant of MultipleDigesterOutputStream: everything written goes both to the
 * wrapped stream and to one digest. getDigest returns that digest's DataHashDTO. Unlike the input
 * variant, its constructor is public.
 */
package de.pelberel.bescha.lib.crypto.cryptobusiness.digester.stream;

import de.pelberel.bescha.lib.crypto.cryptoobjects.common.digester.DigestAlgorithm;
import de.pelberel.bescha.lib.crypto.cryptoobjects.common.digester.HashEncoding;
import de.pelberel.bescha.lib.crypto.cryptoobjects.common.domain.DataHashDTO;

import java.io.OutputStream;
import java.text.MessageFormat;
import java.util.Collections;
import java.util.Map;

public class DigesterOutputStream extends MultipleDigesterOutputStream {

    private final DigestAlgorithm digestAlgorithm;

    public DigesterOutputStream(final OutputStream outputStream, final DigestAlgorithm digestAlgorithm) {
        super(outputStream, Collections.singletonList(digestAlgorithm));
        this.digestAlgorithm = digestAlgorithm;
    }

    /**
     * Berechnet den Digest fuer den Stream.
     *
     * @return Der berechnete Digest.
     */
    public DataHashDTO getDigest(final HashEncoding hashEncoding) {
        // Inherited rules apply here. It fails with IllegalStateException if nothing was written,
        // afterwards further writes throw, and repeated calls return the cached result.
        final Map<DigestAlgorithm, DataHashDTO> digests = getDigests(hashEncoding);
        final DataHashDTO dataHashDTO = digests.get(digestAlgorithm);
        if (dataHashDTO == null) {
            throw new IllegalStateException(
                    MessageFormat.format("Der Digestalgorithm {0} konnte nicht gefunden werden.", digestAlgorithm));
        }
        return dataHashDTO;
    }
}
