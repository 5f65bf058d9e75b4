/*
 * Wraps a list of opening lot entries as the response payload, passing it unchanged to the generic
 * ResponseDTO constructor.
 */
package de.pelberel.bescha.app.evergabeclient.lot;

import de.pelberel.bescha.app.evergabeclient.ResponseDTO;
import de.pelberel.bescha.app.evergabeclient.oefa.domain.OpeningLotDTO;

import java.util.List;

public class GetLotOpeningDetailsResponseDTO extends ResponseDTO<List<OpeningLotDTO>> {
	public GetLotOpeningDetailsResponseDTO(List<OpeningLotDTO> responseObject) {
		super(responseObject);
	}
}
