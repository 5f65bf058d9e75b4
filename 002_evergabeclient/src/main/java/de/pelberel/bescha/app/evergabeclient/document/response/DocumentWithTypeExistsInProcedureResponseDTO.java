/*
 * Response wrapper carrying a Boolean payload, passed straight to the ResponseDTO base
 * constructor. Null is not rejected here.
 */
package de.pelberel.bescha.app.evergabeclient.document.response;

import de.pelberel.bescha.app.evergabeclient.ResponseDTO;

public class DocumentWithTypeExistsInProcedureResponseDTO extends ResponseDTO<Boolean> {
    public DocumentWithTypeExistsInProcedureResponseDTO(Boolean responseObject) {
        super(responseObject);
    }
}
