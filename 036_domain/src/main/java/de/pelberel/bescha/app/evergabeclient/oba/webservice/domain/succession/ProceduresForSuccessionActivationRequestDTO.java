package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.succession;

import de.pelberel.bescha.app.evergabeclient.webservice.requestparam.id.TenderingProcedureIdRequestParam;

import java.util.List;

/**
 * API DTO
 *
 * @param tenderingProcedureIds List of tendering procedure IDs that must be included in result.
 */
public record ProceduresForSuccessionActivationRequestDTO(
        List<TenderingProcedureIdRequestParam> tenderingProcedureIds) {
}
