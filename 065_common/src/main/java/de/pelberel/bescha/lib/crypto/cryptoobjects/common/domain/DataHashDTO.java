/*
 * Carries a hash string together with the HashEncoding needed to read it and the DigestAlgorithm
 * that produced it, exposing the first two through EncodedHash. Fields hold whatever the
 * constructor or setters receive, nulls included, and each setter returns this so a
 * default-constructed instance can be filled in one chained expression.
 */
package de.pelberel.bescha.lib.crypto.cryptoobjects.common.domain;

import de.pelberel.bescha.lib.crypto.cryptoobjects.common.digester.DigestAlgorithm;
import de.pelberel.bescha.lib.crypto.cryptoobjects.common.digester.HashEncoding;

import java.io.Serializable;
import java.util.Objects;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

public class DataHashDTO implements Serializable, EncodedHash
{
    private String dataHash;
    private HashEncoding hashEncoding;
    private DigestAlgorithm digestAlgorithm;

    /**
     * Defaultconstructor.
     */
    public DataHashDTO()
    {
        super();
    }

    /**
     * Parametrized constructor.
     * 
     * @param aDataHash
     *            the hash of the data stream
     * @param aHashEncoding
     *            the encoding of the dataHash
     * @param aDigestAlgorithm
     *            the algorithm that was used to generate the hash
     */
    public DataHashDTO(final String aDataHash, final HashEncoding aHashEncoding,
        final DigestAlgorithm aDigestAlgorithm)
    {
        super();
        dataHash = aDataHash;
        hashEncoding = aHashEncoding;
        digestAlgorithm = aDigestAlgorithm;
    }

    @Override
    public String getDataHash()
    {
        return dataHash;
    }

    @Override
    public HashEncoding getHashEncoding()
    {
        return hashEncoding;
    }

    public DigestAlgorithm getDigestAlgorithm()
    {
        return digestAlgorithm;
    }

    /**
     * The string is not checked against the encoding or against the bit length of the algorithm.
     */
    public DataHashDTO setDataHash(final String aDataHash)
    {
        dataHash = aDataHash;
        return this;
    }

    public DataHashDTO setHashEncoding(final HashEncoding aHashEncoding)
    {
        hashEncoding = aHashEncoding;
        return this;
    }

    public DataHashDTO setDigestAlgorithm(final DigestAlgorithm aDigestAlgorithm)
    {
        digestAlgorithm = aDigestAlgorithm;
        return this;
    }

    @Override
    public boolean equals(final Object aObj)
    {
        // Compares every non-transient field by reflection, so a field added later takes part in
        // equality automatically.
        return EqualsBuilder.reflectionEquals(this, aObj);
    }

    @Override
    public int hashCode()
    {
        // Objects.hash accepts null fields; a new field has to be added here by hand to keep this
        // consistent with the reflective equals.
        return Objects.hash(dataHash, hashEncoding, digestAlgorithm);
    }

    @Override
    public String toString()
    {
        return ToStringBuilder.reflectionToString(this);
    }
}
