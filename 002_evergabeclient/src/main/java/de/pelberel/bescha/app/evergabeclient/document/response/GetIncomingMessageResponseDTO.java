/*
 * Response wrapper whose payload is one TendererMessageDetailsDTO. The constructor forwards it to
 * ResponseDTO, and the subclass only fixes the generic type.
 */
package de.pelberel.bescha.app.evergabeclient.document.response;

import de.pelberel.bescha.app.evergabeclient.ResponseDTO;
import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.tenderer.messages.TendererMessageDetailsDTO;

public class GetIncomingMessageResponseDTO extends ResponseDTO<TendererMessageDetailsDTO> {

    public GetIncomingMessageResponseDTO(TendererMessageDetailsDTO responseObject) {
        super(responseObject);
    }
}
