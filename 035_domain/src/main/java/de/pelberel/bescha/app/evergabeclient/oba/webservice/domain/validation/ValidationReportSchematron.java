/*
 * Immutable Lombok value that pairs a Schematron validation error list with an optional tendering
 * procedure id.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.validation;

import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.procedure.TenderingProcedureId;

import java.util.List;
import java.util.Optional;

import lombok.NonNull;
import lombok.Value;

@Value
public class ValidationReportSchematron {
    /**
     * May be null; the hand-written getter replaces the Lombok one and wraps the field in an
     * Optional.
     */
    TenderingProcedureId tenderingProcedureId;
    /**
     * Lombok makes the constructor throw a NullPointerException when this list is null.
     */
    @NonNull
    List<SchematronValidationError> schematronValidationErrors;

    public Optional<TenderingProcedureId> getTenderingProcedureId() {
        return Optional.ofNullable(tenderingProcedureId);
    }
}
