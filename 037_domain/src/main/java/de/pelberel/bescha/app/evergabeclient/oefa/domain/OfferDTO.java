/*
 * Carries one offer's backend data as a Lombok @Data bean; the nullable lot reference is read
 * through a hand-written getter that replaces the generated one.
 */
package de.pelberel.bescha.app.evergabeclient.oefa.domain;

import de.pelberel.bescha.lib.crypto.documentdigest.DataHashKeyDTO;
import de.pelberel.bescha.lib.crypto.documentdigest.HashInformationDTO;

import java.util.Date;
import java.util.Map;
import java.util.Optional;

import lombok.Data;

/**
 * Repräsentiert ein Offer (Teilnahmeantrag) im Backend
 */
@Data
public class OfferDTO {
    private long id;
    private long documentSize;
    private Long sequenceNumber;
    private String sequenceNumberFormatted;
    private Date dateOfReceipt;
    private String filename;
    private Map<DataHashKeyDTO, HashInformationDTO> hashInformations;
    private long procedureId;
    private Long companyAssignmentId;
    private Long lotId;

    // lotId may be null
    public Optional<Long> getLotId() {
        // Callers get Optional.empty() for an offer with no lot, never null, so they must unwrap
        // it instead of null-checking.
        return Optional.ofNullable(lotId);
    }
}
