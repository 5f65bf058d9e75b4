/*
 * Wraps an InputStream with exactly one digest by passing a single-element list to the
 * multiple-digest parent. getDigest then picks that algorithm's entry out of the parent's map.
 * Instances come from DigesterStreamFactory, because the constructor is package-private.
 */
package de.pelberel.bescha.lib.crypto.cryptobusiness.digester.stream;

import de.pelberel.bescha.lib.crypto.cryptoobjects.common.digester.DigestAlgorithm;
import de.pelberel.bescha.lib.crypto.cryptoobjects.common.digester.HashEncoding;
import de.pelberel.bescha.lib.crypto.cryptoobjects.common.domain.DataHashDTO;

import java.io.InputStream;
import java.text.MessageFormat;
import java.util.Collections;
import java.util.Map;

// Muss public sein, da Funktionsaufruf in anderen Paketen
public class DigesterInputStream extends MultipleDigesterInputStream {

    private final DigestAlgorithm digestAlgorithm;

    DigesterInputStream(final InputStream inputStream, final DigestAlgorithm digestAlgorithm) {
        super(inputStream, Collections.singletonList(digestAlgorithm));
        this.digestAlgorithm = digestAlgorithm;
    }

    /**
     * Berechnet den Digest fuer den Stream.
     *
     * @return Der berechnete Digest.
     */
    public DataHashDTO getDigest(final HashEncoding hashEncoding) {
        // The parent's rules apply here. It throws IllegalStateException if nothing was read, and
        // after this call any further read throws.
        final Map<DigestAlgorithm, DataHashDTO> digests = super.getDigests(hashEncoding);
        final DataHashDTO dataHashDTO = digests.get(digestAlgorithm);
        if (dataHashDTO == null) {
            throw new IllegalStateException(
                    MessageFormat.format("Der Digest-Algorithm {0} konnte nicht gefunden werden.", digestAlgorithm));
        }
        return dataHashDTO;
    }
}
