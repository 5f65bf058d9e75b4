/*
 * Response wrapper that types the ResponseDTO payload as a list of ParticipationRequestMetaData.
 * It declares no fields of its own and just forwards the list to the base.
 */
package de.pelberel.bescha.app.evergabeclient.document.response;

import de.pelberel.bescha.app.evergabeclient.ResponseDTO;
import de.pelberel.bescha.app.evergabeclient.valueobjects.ParticipationRequestMetaData;

import java.util.List;

public class GetParticipantApplicationsResponseDTO extends ResponseDTO<List<ParticipationRequestMetaData>> {

    public GetParticipantApplicationsResponseDTO(List<ParticipationRequestMetaData> responseObject) {
        super(responseObject);
    }
}
