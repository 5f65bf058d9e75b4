package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.keymaterial;

import lombok.Value;

/**
 * Represents the encrypted operator private key for a tendering procedure as part of the key
 * material that is received from the awarding authority. To decrypt the content, the corresponding
 * public key of the awarding authority has to be used that is also part of the received key
 * material.
 * <ul>
 * <li>
 * <code>KEY_PACKAGE_XML<code>:
 *   A key package in XML format representing the private key encrypted according
 *   to AES whose symmetric key is encrypted using RSA and the expected signature
 *   for integrity protection (both based on the awarding authorities public key).</li>
 * <li><code>KEY_PACKAGE_ASN1<code>: Similar to the XML format but encoded in ASN.1.</li>
 * <li>
 * <code>PLAIN_PRIVATE_KEY<code>:
 *   A binary content with the RSA private key in PEM format without additional encryptions layers.
 *   This format is mainly used in environments for development or testing purposes or
 *   if no end-to-end encryption between awarding authority and operator is needed.
 * </li>
 * </ul>
 */
@Value
public class EncryptedOperatorPrivateKey {
    /**
     * The format decides how the content bytes must be read. The bytes stay opaque until a decoder
     * for that format handles them.
     */
    final EncryptedOperatorPrivateKey.Format format;
    final byte[] content;

    /**
     * Enum for format of private key.
     */
    public enum Format {
        KEY_PACKAGE_XML,

        KEY_PACKAGE_ASN1,

        /**
         * Content in this format is an unencrypted PEM private key, so reading it does not need
         * the awarding authority public key.
         */
        PLAIN_PRIVATE_KEY
    }
}
