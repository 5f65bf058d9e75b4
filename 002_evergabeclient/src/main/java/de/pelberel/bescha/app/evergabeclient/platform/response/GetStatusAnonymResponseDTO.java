/*
 * Wraps a StatusAnonymDTO in the generic ResponseDTO type. The constructor performs no checks and
 * hands its argument to the superclass unchanged.
 */
package de.pelberel.bescha.app.evergabeclient.platform.response;

import de.pelberel.bescha.app.evergabeclient.ResponseDTO;
import de.pelberel.bescha.app.evergabeclient.oefa.domain.StatusAnonymDTO;

/**
 * Response wrapper whose payload is one StatusAnonymDTO object.
 */
public class GetStatusAnonymResponseDTO extends ResponseDTO<StatusAnonymDTO> {
	public GetStatusAnonymResponseDTO(StatusAnonymDTO responseObject) {
		super(responseObject);
	}
}
