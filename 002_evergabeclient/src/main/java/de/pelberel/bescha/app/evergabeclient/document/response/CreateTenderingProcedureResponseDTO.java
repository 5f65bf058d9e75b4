/*
 * Response wrapper whose payload is a single Long, passed unchanged to the ResponseDTO base
 * constructor.
 */
package de.pelberel.bescha.app.evergabeclient.document.response;

import de.pelberel.bescha.app.evergabeclient.ResponseDTO;

public class CreateTenderingProcedureResponseDTO extends ResponseDTO<Long> {

    public CreateTenderingProcedureResponseDTO(Long responseObject) {
        super(responseObject);
    }
}
