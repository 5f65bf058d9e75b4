/*
 * Immutable value carrying a required new offer deadline and an optional acceptance date.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.eforms;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Optional;

import lombok.NonNull;
import lombok.Value;

@Value
public class UpdateOfferDeadline {
    /**
     * Lombok adds a check that makes the generated constructor throw NullPointerException when
     * this is null.
     */
    @NonNull
    LocalDateTime offerDeadline;

    private LocalDate acceptanceDate;

    /**
     * Replaces Lombok's getter so callers get an empty Optional rather than null when no
     * acceptance date was given.
     */
    public Optional<LocalDate> getAcceptanceDate() {
        return Optional.ofNullable(this.acceptanceDate);
    }
}
