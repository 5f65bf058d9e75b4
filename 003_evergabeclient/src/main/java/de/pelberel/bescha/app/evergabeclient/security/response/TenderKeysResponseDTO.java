/*
 * Response type that passes a Set of TenderKey unchanged to the ResponseDTO superclass constructor
 * and adds nothing else.
 */
package de.pelberel.bescha.app.evergabeclient.security.response;

import de.pelberel.bescha.app.evergabeclient.ResponseDTO;
import de.pelberel.bescha.app.evergabeclient.valueobjects.TenderKey;

import java.util.Set;

public class TenderKeysResponseDTO extends ResponseDTO<Set<TenderKey>> {

    public TenderKeysResponseDTO(Set<TenderKey> responseObject) {
	super(responseObject);
    }
}
