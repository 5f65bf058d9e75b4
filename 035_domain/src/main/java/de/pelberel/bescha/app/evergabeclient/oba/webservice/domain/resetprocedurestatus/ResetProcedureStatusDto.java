/*
 * Describes a requested reset of a tendering procedure: target status and reset type are required,
 * while the phase deadlines are optional. Lombok's @NonNull makes the all-args constructor, and so
 * build(), throw NullPointerException when either required field is null; optional values surface
 * through getters returning Optional.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.resetprocedurestatus;

import de.pelberel.bescha.app.evergabeclient.enums.TenderingProcedureStatus;
import de.pelberel.bescha.app.evergabeclient.enums.procedure.resetprocedurestatus.ResetType;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Optional;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NonNull;
import lombok.Value;

@Value
@Builder
@AllArgsConstructor
public class ResetProcedureStatusDto {

    @NonNull
    private final TenderingProcedureStatus targetStatus;
    @NonNull
    private final ResetType resetType;

    private final TenderingPhaseDeadlines tenderingPhaseDeadlines;

    /**
     * Starts a builder with both required fields set, so builder(status, type).build() alone
     * yields a valid instance whose deadlines Optional is empty.
     */
    public static ResetProcedureStatusDtoBuilder builder(TenderingProcedureStatus targetStatus, ResetType resetType) {
        return new ResetProcedureStatusDtoBuilder().targetStatus(targetStatus).resetType(resetType);
    }

    public Optional<TenderingPhaseDeadlines> getTenderingPhaseDeadlines() {
        return Optional.ofNullable(tenderingPhaseDeadlines);
    }

    @Value
    @Builder
    @AllArgsConstructor
    public static class TenderingPhaseDeadlines {

        @NonNull
        private final LocalDateTime offerDate;
        private final LocalDate acceptanceDate;

        /**
         * Presets the required offer date; acceptanceDate may stay unset, which makes
         * getAcceptanceDate() return an empty Optional.
         */
        public static TenderingPhaseDeadlinesBuilder builder(LocalDateTime offerDeadline) {
            return new TenderingPhaseDeadlinesBuilder().offerDate(offerDeadline);
        }

        public Optional<LocalDate> getAcceptanceDate() {
            return Optional.ofNullable(acceptanceDate);
        }
    }
}
