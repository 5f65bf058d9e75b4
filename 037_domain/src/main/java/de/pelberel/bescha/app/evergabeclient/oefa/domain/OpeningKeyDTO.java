package de.pelberel.bescha.app.evergabeclient.oefa.domain;

import java.security.PrivateKey;

import lombok.Value;

/**
 * Repräsentation des Schlüssels, der für die Dekodierung verwendet wird.
 * 
 */
@Value
public class OpeningKeyDTO {
    /**
     * All fields are final and set once by the generated constructor.
     */
    long tenderCompetitionId;
    PrivateKey offerKey;
    byte[] recodedPrivateOfferKey;
}
