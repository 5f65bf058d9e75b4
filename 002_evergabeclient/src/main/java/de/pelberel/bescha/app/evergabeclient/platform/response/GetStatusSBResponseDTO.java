/*
 * A distinct response class whose constructor passes its StatusAnonymDTO argument unchanged to the
 * ResponseDTO constructor.
 */
package de.pelberel.bescha.app.evergabeclient.platform.response;

import de.pelberel.bescha.app.evergabeclient.ResponseDTO;
import de.pelberel.bescha.app.evergabeclient.oefa.domain.StatusAnonymDTO;

/**
 * Uses the same StatusAnonymDTO payload type as GetStatusAnonymResponseDTO.
 */
public class GetStatusSBResponseDTO extends ResponseDTO<StatusAnonymDTO> {
	public GetStatusSBResponseDTO(StatusAnonymDTO responseObject) {
		super(responseObject);
	}
}
