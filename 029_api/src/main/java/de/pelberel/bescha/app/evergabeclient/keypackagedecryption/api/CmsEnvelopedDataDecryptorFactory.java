/*
 * Picks a CmsEnvelopedDataDecryptor implementation. Soft-token users get one that decrypts with
 * their crypto private key. Other users get one that hands the bytes to the adapter's SecSigner
 * service. A caller that already holds a private key can also wrap it directly.
 */
package de.pelberel.bescha.app.evergabeclient.keypackagedecryption.api;

import de.pelberel.bescha.app.evergabeclient.crypto.SignCryptAdapter;

import java.security.PrivateKey;

public class CmsEnvelopedDataDecryptorFactory {
    public CmsEnvelopedDataDecryptor create(SignCryptAdapter signCryptAdapter) {
        // The soft-token flag alone decides the branch, and getCryptoPrivateKey is read only on
        // the soft-token path.
        if (signCryptAdapter.isSoftTokenUser()) {
            return new PrivateKeyCmsEnvelopedDataDecryptor(signCryptAdapter.getCryptoPrivateKey());
        } else {
            return new SecSignerCmsEnvelopedDataDecryptor(signCryptAdapter.getClientCryptoSecSignerService());
        }
    }

    public CmsEnvelopedDataDecryptor create(PrivateKey privateKey) {
        return new PrivateKeyCmsEnvelopedDataDecryptor(privateKey);
    }
}
