/*
 * Defines a single operation that turns CMS enveloped bytes into their decrypted bytes, which may
 * fail with a ClientCryptoException.
 */
package de.pelberel.bescha.app.evergabeclient.keypackagedecryption.api;

import de.pelberel.bescha.app.evergabeclient.crypto.exception.ClientCryptoException;

public interface CmsEnvelopedDataDecryptor {
    byte[] decrypt(byte[] encryptedData) throws ClientCryptoException;
}
