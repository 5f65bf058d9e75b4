/*
 * Response type that hands a Set of EVergabeDokument straight to the generic ResponseDTO
 * constructor and adds no state of its own.
 */
package de.pelberel.bescha.app.evergabeclient.offer.response;

import de.pelberel.bescha.app.evergabeclient.ResponseDTO;
import de.pelberel.bescha.app.evergabeclient.valueobjects.EVergabeDokument;

import java.util.Set;

public class GetKeysToAddResponseDTO extends ResponseDTO<Set<EVergabeDokument>> {

    public GetKeysToAddResponseDTO(Set<EVergabeDokument> responseObject) {
	super(responseObject);
    }

}
