package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.substitution;

import de.pelberel.bescha.app.evergabeclient.webservice.requestparam.id.TenderingProcedureIdRequestParam;

import java.util.List;

/**
 * Request object for cancelling substitutions for multiple tendering procedures.
 *
 * @param tenderingProcedureIds List of tendering procedure IDs to cancel substitutions for
 */
public record CancelSubstitutionByOwnerRequest(List<TenderingProcedureIdRequestParam> tenderingProcedureIds) {
}
