/*
 * Decrypts CMS enveloped data by passing the raw bytes to a ClientCryptoSecSigner, so this class
 * holds no private key itself.
 */
package de.pelberel.bescha.app.evergabeclient.keypackagedecryption.api;

import de.pelberel.bescha.app.evergabeclient.crypto.ClientCryptoSecSigner;
import de.pelberel.bescha.app.evergabeclient.crypto.exception.ClientCryptoException;

import lombok.EqualsAndHashCode;
import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
@EqualsAndHashCode
class SecSignerCmsEnvelopedDataDecryptor implements CmsEnvelopedDataDecryptor {
    private final ClientCryptoSecSigner clientCryptoSecSigner;
    @Override
    public byte[] decrypt(byte[] encryptedData) throws ClientCryptoException {
        // The bytes are passed unwrapped, and any ClientCryptoException propagates to the caller
        // unchanged.
        return clientCryptoSecSigner.decryptHybrid(encryptedData);
    }

}
