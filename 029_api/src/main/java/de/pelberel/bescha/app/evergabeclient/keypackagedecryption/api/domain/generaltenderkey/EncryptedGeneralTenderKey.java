package de.pelberel.bescha.app.evergabeclient.keypackagedecryption.api.domain.generaltenderkey;

import de.pelberel.bescha.lib.crypto.cryptodomain.common.PKCS7EncryptedData;

import lombok.Data;

/**
 * Wrapper for an encrypted general tender key together with its id.
 */
@Data
public final class EncryptedGeneralTenderKey {

    private final long id;
    // Encrypted private key of the general tender key
    private final PKCS7EncryptedData encryptedPrivateKey;
}
