package de.pelberel.bescha.app.evergabeclient.platform.response;

import de.pelberel.bescha.app.evergabeclient.ResponseDTO;
import de.pelberel.bescha.app.evergabeclient.valueobjects.StatusAnonym;

/**
 * Uses the same StatusAnonym payload type as GetStatusAnonymResponseDTO.
 */
public class GetStatusSBResponseDTO extends ResponseDTO<StatusAnonym> {
	public GetStatusSBResponseDTO(StatusAnonym responseObject) {
		super(responseObject);
	}
}
