/*
 * Maps each DigestAlgorithm constant to a new BouncyCastle digest object on every call, so callers
 * never share digest state.
 */
package de.pelberel.bescha.lib.crypto.cryptobusiness.digester;

import de.pelberel.bescha.lib.crypto.cryptoobjects.common.digester.DigestAlgorithm;

import org.bouncycastle.crypto.ExtendedDigest;
import org.bouncycastle.crypto.digests.SHA1Digest;
import org.bouncycastle.crypto.digests.SHA224Digest;
import org.bouncycastle.crypto.digests.SHA256Digest;
import org.bouncycastle.crypto.digests.SHA384Digest;
import org.bouncycastle.crypto.digests.SHA512Digest;

/**
 * Creates the BouncyCastle digest for a {@link DigestAlgorithm}.
 */
public class ExtendedDigestFactory {

    public ExtendedDigest createDigester(final DigestAlgorithm digestAlgorithm) {
        // A null algorithm fails with a NullPointerException from the switch before any case is
        // tried.
        return switch (digestAlgorithm) {
            case SHA1 -> new SHA1Digest();
            case SHA224 -> new SHA224Digest();
            case SHA256 -> new SHA256Digest();
            case SHA384 -> new SHA384Digest();
            case SHA512 -> new SHA512Digest();
            // A constant added to DigestAlgorithm without its own case lands here at run time
            // rather than failing compilation.
            default -> throw new IllegalArgumentException("Kein Digest fuer den Algorithmus " + digestAlgorithm.name());
        };
    }
}
