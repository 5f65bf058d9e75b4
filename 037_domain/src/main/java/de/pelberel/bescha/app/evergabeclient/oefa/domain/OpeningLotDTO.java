package de.pelberel.bescha.app.evergabeclient.oefa.domain;

import lombok.Value;

/**
 * Repräsentation eines Lots bei der Öffnung.
 */
@Value
public class OpeningLotDTO {
    /**
     * Immutable. Equality compares all four fields.
     */
    long lotId;
    long sequenceNumber;
    String internalIdentifier;
    String title;
}
