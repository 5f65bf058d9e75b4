/*
 * Carries a List of ResetProcedureStatusMetadata as the ResponseDTO payload; the constructor only
 * forwards the list, so an empty or null list reaches the superclass as given.
 */
package de.pelberel.bescha.app.evergabeclient.tendering.response;

import de.pelberel.bescha.app.evergabeclient.ResponseDTO;
import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.resetprocedurestatus.ResetProcedureStatusMetadata;

import java.util.List;

public class GetResetProcedureStatusResponseDTO extends ResponseDTO<List<ResetProcedureStatusMetadata>> {
    public GetResetProcedureStatusResponseDTO(final List<ResetProcedureStatusMetadata> responseObject) {
        super(responseObject);
    }
}
