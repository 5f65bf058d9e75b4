/*
 * Response wrapper whose payload is a list of CompanyDTO. The constructor forwards the list
 * unchanged to ResponseDTO and adds nothing else.
 */
package de.pelberel.bescha.app.evergabeclient.document.response;

import de.pelberel.bescha.app.evergabeclient.ResponseDTO;
import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.company.CompanyDTO;

import java.util.List;

public class GetRecipientsResponseDTO extends ResponseDTO<List<CompanyDTO>> {
    public GetRecipientsResponseDTO(List<CompanyDTO> responseObject) {
        super(responseObject);
    }
}
