package de.pelberel.bescha.app.evergabeclient.keypackagedecryption.api.domain.generaltenderkey;

import de.pelberel.bescha.lib.crypto.cryptodomain.common.PKCS7EncryptedData;

import lombok.Data;
import lombok.NonNull;

/**
 * Offer key which is encrypted with a general tender key. To decrypt that key, the decrypted general tender key has to
 * be present.
 */
@Data
public final class EncryptedOfferKey {

    private final OfferKeyDecryptionMetadata metadata;

    /**
     * The Lombok-generated constructor throws NullPointerException when this is null.
     */
    @NonNull
    private final PKCS7EncryptedData encryptedKey;
}
