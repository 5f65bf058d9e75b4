/*
 * Response wrapper whose payload is one OperatorMessageDetailsDTO, forwarded to the ResponseDTO
 * base constructor. The subclass adds no fields or behaviour of its own.
 */
package de.pelberel.bescha.app.evergabeclient.document.response;

import de.pelberel.bescha.app.evergabeclient.ResponseDTO;
import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.operator.messages.OperatorMessageDetailsDTO;

public class GetSentMessageResponseDTO extends ResponseDTO<OperatorMessageDetailsDTO> {

    public GetSentMessageResponseDTO(OperatorMessageDetailsDTO responseObject) {
        super(responseObject);
    }
}
