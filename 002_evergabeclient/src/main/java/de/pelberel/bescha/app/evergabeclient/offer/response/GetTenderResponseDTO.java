/*
 * Response wrapper whose payload is a list of EVergabeDokument objects, passed unchanged to the
 * ResponseDTO constructor.
 */
package de.pelberel.bescha.app.evergabeclient.offer.response;

import de.pelberel.bescha.app.evergabeclient.ResponseDTO;
import de.pelberel.bescha.app.evergabeclient.valueobjects.EVergabeDokument;

import java.util.List;

public class GetTenderResponseDTO extends ResponseDTO<List<EVergabeDokument>> {
	public GetTenderResponseDTO(List<EVergabeDokument> responseObject) {
		super(responseObject);
	}
}
