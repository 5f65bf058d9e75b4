/*
 * Carries a single TenderDocumentInformationDTO as the ResponseDTO payload; the constructor
 * forwards the argument to the superclass without any checks.
 */
package de.pelberel.bescha.app.evergabeclient.tendering.response;

import de.pelberel.bescha.app.evergabeclient.ResponseDTO;
import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.documents.TenderDocumentInformationDTO;

public class TenderDocumentInformationResponseDTO extends ResponseDTO<TenderDocumentInformationDTO> {
    public TenderDocumentInformationResponseDTO(final TenderDocumentInformationDTO responseObject) {
        super(responseObject);
    }
}
