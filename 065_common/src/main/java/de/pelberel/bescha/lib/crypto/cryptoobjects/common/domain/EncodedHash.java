package de.pelberel.bescha.lib.crypto.cryptoobjects.common.domain;

import de.pelberel.bescha.lib.crypto.cryptoobjects.common.digester.HashEncoding;

/**
 * Possibility to deliver encoded hashes.
 * 
 */
public interface EncodedHash
{
    /**
     * Get the hash value depending on the encoding.
     * 
     * @return the hash value
     */
    String getDataHash();

    /**
     * Encoding of the hash value.
     * 
     * @return the encoding enum
     */
    HashEncoding getHashEncoding();
}
