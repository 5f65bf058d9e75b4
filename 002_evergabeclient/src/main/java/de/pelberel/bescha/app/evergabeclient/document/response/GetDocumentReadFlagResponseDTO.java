/*
 * Response wrapper for a list of CompanyReadFlagDTO entries. The constructor only forwards the
 * list to ResponseDTO, which fixes the generic payload type.
 */
package de.pelberel.bescha.app.evergabeclient.document.response;

import de.pelberel.bescha.app.evergabeclient.ResponseDTO;
import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.company.CompanyReadFlagDTO;

import java.util.List;

public class GetDocumentReadFlagResponseDTO extends ResponseDTO<List<CompanyReadFlagDTO>> {
    public GetDocumentReadFlagResponseDTO(List<CompanyReadFlagDTO> responseObject) {
        super(responseObject);
    }
}
