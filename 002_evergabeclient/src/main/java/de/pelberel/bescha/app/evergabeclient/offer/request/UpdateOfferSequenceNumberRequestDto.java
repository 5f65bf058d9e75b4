/*
 * Immutable request holding a boxed Long procedure id; Lombok's @Getter generates getProcedureId,
 * so no hand-written accessor is needed.
 */
package de.pelberel.bescha.app.evergabeclient.offer.request;

import de.pelberel.bescha.app.evergabeclient.CustomRequestDTO;

import lombok.Getter;

@Getter
public class UpdateOfferSequenceNumberRequestDto implements CustomRequestDTO {
    private final Long procedureId;

    public UpdateOfferSequenceNumberRequestDto(final Long procedureId) {
        this.procedureId = procedureId;
    }
}
