package de.pelberel.bescha.lib.crypto.cryptoobjects.common.digester;

/**
 * Encoding of a hash value.
 *
 */
public enum HashEncoding
{
    /**
     * The raw binary data of the hash value.
     */
    RAW,
    /**
     * Base 64 encoding of the binary hash.
     */
    BASE64,
    /**
     * Hexadecimal encoding of the binary hash.
     */
    HEX
}
