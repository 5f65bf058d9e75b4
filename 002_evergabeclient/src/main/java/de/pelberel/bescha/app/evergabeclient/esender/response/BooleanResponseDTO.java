/*
 * Response wrapper with a Boolean payload, passed unchanged from the constructor argument to
 * ResponseDTO.
 */
package de.pelberel.bescha.app.evergabeclient.esender.response;

import de.pelberel.bescha.app.evergabeclient.ResponseDTO;

public class BooleanResponseDTO extends ResponseDTO<Boolean> {

    public BooleanResponseDTO(Boolean valid) {
        super(valid);
    }
}
