package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.keymaterial;

import java.util.Set;

import lombok.Value;

/**
 * Represents the key material that is received from the awarding authority for a specific tendering
 * procedure to be able to decrypt corresponding key material that is needed as part of opening the
 * bids for each competition of the procedure.
 */
@Value
public class ProcedureKeyMaterial {
    final long tenderingProcedureId;
    final EncryptedOperatorPrivateKey encryptedOperatorPrivateKey;
    /**
     * Set membership compares both the competition id and the content bytes, so keys with the same
     * id but different content both remain.
     */
    final Set<EncryptedPrivateOfferKey> encryptedPrivateOfferKeys;
}
