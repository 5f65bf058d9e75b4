package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.keymaterial;

import lombok.Value;

/**
 * Represents the encrypted offer key for a specific competition as part of the key material that is
 * received from the awarding authority. To decrypt the content, the corresponding public key of the
 * awarding authority has to be used that is also part of the received key material.
 */
@Value
public class EncryptedPrivateOfferKey {
    /**
     * Names the competition whose bids this offer key opens. One procedure may hold several such
     * keys.
     */
    final long tenderCompetitionId;
    final byte[] content;
}
