/*
 * Decrypts CMS enveloped data in process with a private key held in memory. It wraps the bytes as
 * PKCS7EncryptedData and passes them, with the key, to a hybrid decryption helper.
 */
package de.pelberel.bescha.app.evergabeclient.keypackagedecryption.api;

import de.pelberel.bescha.app.evergabeclient.crypto.wrapper.CommonCryptoExceptionAdapter;
import de.pelberel.bescha.lib.crypto.cryptodomain.common.PKCS7EncryptedData;

import java.security.PrivateKey;

import lombok.EqualsAndHashCode;
import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
@EqualsAndHashCode
class PrivateKeyCmsEnvelopedDataDecryptor implements CmsEnvelopedDataDecryptor {
    /**
     * Lombok equality compares this key, so two decryptors holding equal keys are equal.
     */
    private final PrivateKey privateKey;

    @Override
    public byte[] decrypt(byte[] encryptedData) {
        // No checked exception is declared here, so any failure from the helper must arrive
        // unchecked.
        return CommonCryptoExceptionAdapter.decryptHybrid(new PKCS7EncryptedData(encryptedData), privateKey);
    }
}
