package de.pelberel.bescha.app.evergabeclient.platform.response;

import de.pelberel.bescha.app.evergabeclient.ResponseDTO;
import de.pelberel.bescha.app.evergabeclient.valueobjects.StatusAnonym;

/**
 * Response wrapper whose payload is one StatusAnonym object.
 */
public class GetStatusAnonymResponseDTO extends ResponseDTO<StatusAnonym> {
	public GetStatusAnonymResponseDTO(StatusAnonym responseObject) {
		super(responseObject);
	}
}
