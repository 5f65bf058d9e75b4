/*
 * Carries a procedure's id, title, reference number and submit type, with Lombok generating a
 * getter for each field.
 */
package de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain;

import java.io.Serializable;

import lombok.Getter;

/**
 * Informationen zum aktuellen Verfahren
 */
@Getter
public class ProcedureInfoDTO implements Serializable {
    private final long procedureId;
    private final String procedureTitle;
    private final String procedureReferenceNumber;

    /**
     * Either PROCEDURE or LOT, or null when built by the no-argument constructor.
     */
    private final OfferSubmitType offerSubmitType;

    ProcedureInfoDTO() {
        // Empty instance with id 0 and all other fields null.
        this(0, null, null, null);
    }

    public ProcedureInfoDTO(long procedureId, String procedureTitle, String procedureReferenceNumber, OfferSubmitType offerSubmitType) {
        this.procedureId = procedureId;
        this.procedureTitle = procedureTitle;
        this.procedureReferenceNumber = procedureReferenceNumber;
        this.offerSubmitType = offerSubmitType;
    }
}
