/*
 * Carries a List of MetaDataForExportableParticipationRequest as the ResponseDTO payload, with the
 * constructor forwarding the list reference to the superclass unchanged.
 */
package de.pelberel.bescha.app.evergabeclient.tendering.response;

import de.pelberel.bescha.app.evergabeclient.ResponseDTO;
import de.pelberel.bescha.app.evergabeclient.valueobjects.MetaDataForExportableParticipationRequest;

import java.util.List;

public class GetProcedureMetaDataResponseDTO extends ResponseDTO<List<MetaDataForExportableParticipationRequest>> {
    public GetProcedureMetaDataResponseDTO(final List<MetaDataForExportableParticipationRequest> responseObject) {
        super(responseObject);
    }
}
