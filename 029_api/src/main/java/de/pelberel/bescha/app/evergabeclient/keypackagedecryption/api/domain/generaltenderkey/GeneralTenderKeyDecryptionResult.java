package de.pelberel.bescha.app.evergabeclient.keypackagedecryption.api.domain.generaltenderkey;

import de.pelberel.bescha.app.evergabeclient.keypackagedecryption.api.domain.DecryptedPrivateKey;
import de.pelberel.bescha.app.evergabeclient.keypackagedecryption.api.domain.DocumentHeadDecryptionMetadata;

import java.util.Set;

import lombok.Data;

/**
 * Result of general tender key decryption.
 */
@Data
public final class GeneralTenderKeyDecryptionResult {

    /**
     * Decrypted operator keys.
     */
    private final Set<DecryptedPrivateKey<DocumentHeadDecryptionMetadata>> operatorKeys;

    /**
     * Decrypted offer keys.
     */
    private final Set<DecryptedPrivateKey<OfferKeyDecryptionMetadata>> offerKeys;
}
