package de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Value;

/**
 * Diese Klasse kapselt das jeweilige Losangebotsdokument und Metadaten zu einem Los.
 */
@Value
@AllArgsConstructor(access = AccessLevel.PUBLIC)
public class LotSubmissionDTO {
     /**
      * Lombok makes this immutable, with equality over the hash DTO, lot id and sequence number.
      */
     DocumentHashDTO documentHashDTO;
     /**
      * Bei Angeboten die auf Ebene des Losangebots abgebeben werden, kann die LotId hier gesetzt und mitgesendet
      * werden.
      */
     LotId lotId;
    /** Durchnummerierungssequenz der Lose */
     long sequenceNumber;
}
