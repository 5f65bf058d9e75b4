/*
 * Static entry points for the four digesting stream types: single or multiple algorithms, input or
 * output, each a plain constructor call. Code outside this package creates a DigesterInputStream
 * through this class, since that constructor is package-private.
 */
package de.pelberel.bescha.lib.crypto.cryptobusiness.digester.stream;

import de.pelberel.bescha.lib.crypto.cryptoobjects.common.digester.DigestAlgorithm;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public class DigesterStreamFactory {

    private DigesterStreamFactory() {
        // Factory
    }

    public static DigesterInputStream createDigesterInputStream(final InputStream inputStream,
            final DigestAlgorithm digestAlgorithm) {
        return new DigesterInputStream(inputStream, digestAlgorithm);
    }

    /**
     * The list is checked by the constructor: null or empty fails. Duplicate algorithms collapse
     * into one digest, because they become EnumMap keys.
     */
    public static MultipleDigesterInputStream createMultipleDigesterInputStream(final InputStream inputStream,
            final List<DigestAlgorithm> digestAlgorithm) {
        return new MultipleDigesterInputStream(inputStream, digestAlgorithm);
    }

    public static DigesterOutputStream createDigesterOutputStream(final OutputStream outputStream,
            final DigestAlgorithm digestAlgorithm) {
        return new DigesterOutputStream(outputStream, digestAlgorithm);
    }

    public static MultipleDigesterOutputStream createMultipleDigesterOutputStream(final OutputStream outputStream,
            final List<DigestAlgorithm> digestAlgorithm) {
        return new MultipleDigesterOutputStream(outputStream, digestAlgorithm);
    }
}
