package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.substitutedprocedure;

/**
 * The essential data of tendering procedures that are used to display tables for substituted procedures.
 *
 * @param tenderingProcedureId The ID of the tendering procedure.
 * @param referenceNumber      The reference number of the tendering procedure.
 * @param topic                The topic of the tendering procedure.
 * @param editorFirstName      The first name of the editor who is responsible for this tendering procedure.
 * @param editorSurname        The surname of the editor who is responsible for this tendering procedure.
 */
public record SubstitutedProcedureMetadata(
        Long tenderingProcedureId,
        String referenceNumber,
        String topic,
        String editorFirstName,
        String editorSurname) {
}
