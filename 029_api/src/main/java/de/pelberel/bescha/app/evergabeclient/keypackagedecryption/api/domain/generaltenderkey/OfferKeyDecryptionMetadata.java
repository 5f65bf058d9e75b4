package de.pelberel.bescha.app.evergabeclient.keypackagedecryption.api.domain.generaltenderkey;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;

@Getter
@EqualsAndHashCode
@AllArgsConstructor
public class OfferKeyDecryptionMetadata {

    /**
     * Id of the general tender key which is necessary for decrypting this offer key.
     */
    private final long correspondingGeneralTenderKeyId;


    /**
     * Id of the tender competition which correlates with the {@link #correspondingGeneralTenderKeyId}
     */
    private final Long correspondingTenderCompetitionId;


    /**
     * Leaves the competition id null, which the boxed Long allows; instances with equal key ids
     * then compare equal.
     */
    public OfferKeyDecryptionMetadata(long correspondingGeneralTenderKeyId) {
        this(correspondingGeneralTenderKeyId, null);
    }
}
