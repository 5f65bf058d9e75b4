package de.pelberel.bescha.lib.crypto.cryptoobjects.common.digester;

/**
 * Type of the hash.
 * 
 */
public enum HashType
{
    /**
     * Encrypted hash value.
     */
    ENCRYPTED_HASH,
    /**
     * Plain data hash value.
     */
    PLAIN_HASH
}
