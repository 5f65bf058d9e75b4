package de.pelberel.bescha.lib.crypto.cryptoobjects.common.digester;

import java.util.Arrays;
import java.util.List;

/**
 * Each constant carries its JCE name, digest length in bits and a rank; UNDEFINED has 0 bits and
 * rank 0.
 */
public enum DigestAlgorithm
{
    /**
     * SHA-1.
     */
    SHA1("SHA1", 160, 1),
    /**
     * SHA-224.
     */
    SHA224("SHA-224", 224, 2),
    /**
     * SHA-256.
     */
    SHA256("SHA-256", 256, 3),
    /**
     * SHA-384.
     */
    SHA384("SHA-384", 384, 4),
    /**
     * SHA-512.
     */
    SHA512("SHA-512", 512, 5),
    /**
     * Undefined algorithm.
     */
    UNDEFINED("UNDEFINED", 0, 0);

    /** Algorithm to use for HSM. */
    public static final DigestAlgorithm HSM_ALGORITHM = SHA512;

    /** Algorithm to use for evergabe-client. */
    public static final DigestAlgorithm EVERGABE_CLIENT_ALGORITHM = SHA512;

    /** Algorithms to use for documents (sorted). */
    private static final List<DigestAlgorithm> DOCUMENT_ALGORITHMS = Arrays.asList(SHA512, SHA1);

    /** Algorithms to use for offers and participation requests (sorted). */
    private static final List<DigestAlgorithm> OFFER_AND_PARTICIPATION_ALGORITHMS = Arrays.asList(SHA512, SHA256);

    /** Algorithm to use for TSA requests. */
    public static final DigestAlgorithm TSA_ALGORITHM = SHA256;

    private final String jce;

    private final int bitValue;

    /**
     * Rank grows with digest length, from 1 for SHA1 to 5 for SHA512.
     */
    private final int sortOrder;

    private DigestAlgorithm(final String aJce, final int aBitValue, final int aSortOrder)
    {
        jce = aJce;
        bitValue = aBitValue;
        sortOrder = aSortOrder;
    }

    /**
     * Get the java cryptography extension name of the digest algorithm.
     * 
     * @return the algorithm name
     */
    public String jce()
    {
        return jce;
    }

    /**
     * @return bitValue Returns the bitValue.
     */
    public int getBitValue()
    {
        return bitValue;
    }

    /**
     * Sort order.
     * 
     * @return the sortOrder
     */
    public int getSortOrder()
    {
        return sortOrder;
    }

    @Override
    public String toString()
    {
        // Gives the JCE name, so SHA256 prints as "SHA-256" and valueOf cannot parse it back.
        return jce();
    }

    public static List<DigestAlgorithm> getDocumentAlgorithms()
    {
        // Fixed-size list with SHA512 before SHA1; add and remove throw
        // UnsupportedOperationException.
        return DOCUMENT_ALGORITHMS;
    }

    public static List<DigestAlgorithm> getOfferAndParticipationAlgorithms()
    {
        return OFFER_AND_PARTICIPATION_ALGORITHMS;
    }
}
