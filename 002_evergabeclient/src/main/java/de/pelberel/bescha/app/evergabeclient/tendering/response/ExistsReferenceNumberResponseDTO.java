/*
 * Carries a yes/no result as ResponseDTO<Boolean>; the boxed parameter means null is also accepted
 * and passed to the superclass as given.
 */
package de.pelberel.bescha.app.evergabeclient.tendering.response;

import de.pelberel.bescha.app.evergabeclient.ResponseDTO;

public class ExistsReferenceNumberResponseDTO extends ResponseDTO<Boolean> {
    public ExistsReferenceNumberResponseDTO(final Boolean responseObject) {
        super(responseObject);
    }
}
