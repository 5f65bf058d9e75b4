package de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain;

import java.io.Serializable;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Value;

/**
 * Tracking der Informationen die das Los identifizieren.
 */
@Value
@AllArgsConstructor(access = AccessLevel.PUBLIC)
public class LotMetadata implements Serializable {
    /**
     * Lombok makes the fields private and final, with getters and equality over all three.
     */
    LotId id;
    /** Durchnummerierungssequenz der Lose */
    long sequenceNumber;
    /** Interner Identifikator der Losbeschreibung */
    String internalIdentifier;
}
