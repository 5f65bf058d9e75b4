package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.substitution;

import de.pelberel.bescha.app.evergabeclient.webservice.requestparam.id.TenderingProcedureIdRequestParam;

import java.util.List;

/**
 * Request object for activating substitutions for multiple tendering procedures.
 *
 * @param tenderingProcedureIds List of tendering procedure IDs to activate substitutions for
 */
public record ActivateSubstitutionRequest(List<TenderingProcedureIdRequestParam> tenderingProcedureIds) {
}
