/*
 * Turns a map of already-fed digests into encoded results. For each algorithm it finalizes the
 * digest, encodes the bytes as Base64 or hex, and wraps them in a DataHashDTO keyed by that
 * algorithm. The multiple-digest input and output streams call it once and cache the map, because
 * finalizing resets each digest.
 */
package de.pelberel.bescha.lib.crypto.cryptobusiness.digester.stream;

import de.pelberel.bescha.lib.crypto.cryptoobjects.common.digester.DigestAlgorithm;
import de.pelberel.bescha.lib.crypto.cryptoobjects.common.digester.HashEncoding;
import de.pelberel.bescha.lib.crypto.cryptoobjects.common.domain.DataHashDTO;

import java.text.MessageFormat;
import java.util.EnumMap;
import java.util.Map;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.codec.binary.Hex;
import org.bouncycastle.crypto.ExtendedDigest;

public class DigestStreamService {

    public Map<DigestAlgorithm, DataHashDTO> getDigestValues(final Map<DigestAlgorithm, ExtendedDigest> digesterList,
                                                             final HashEncoding hashEncoding) {
        // EnumMap orders keys by the enum's declaration order, whatever the order of the input
        // map.
        final Map<DigestAlgorithm, DataHashDTO> digestValues = new EnumMap<>(DigestAlgorithm.class);
        for (final Map.Entry<DigestAlgorithm, ExtendedDigest> digestEntry : digesterList.entrySet()) {
            final ExtendedDigest digest = digestEntry.getValue();
            final byte[] res = new byte[digest.getDigestSize()];
            // doFinal resets the digest. Calling this method twice on the same digests would
            // therefore give hashes of empty input the second time.
            digest.doFinal(res, 0);
            final String hash = getEncodedHash(res, hashEncoding);
            final DigestAlgorithm digestAlgorithm = digestEntry.getKey();
            digestValues.put(digestAlgorithm, new DataHashDTO(hash, hashEncoding, digestAlgorithm));
        }
        return digestValues;
    }

    private String getEncodedHash(final byte[] hash, final HashEncoding hashEncoding) {
        switch (hashEncoding) {
            case BASE64:
                return Base64.encodeBase64String(hash);
            case HEX:
                return Hex.encodeHexString(hash);
            default:
                // Reached only for constants other than BASE64 and HEX.
                throw new IllegalArgumentException(
                        MessageFormat.format("Das HashEncoding {0} wird nicht unterstuetzt.", hashEncoding));
        }
    }
}
