/*
 * Response wrapper whose payload is a list of company read-flag entries, handed straight to the
 * ResponseDTO superclass constructor without any checks.
 */
package de.pelberel.bescha.app.evergabeclient.message.response;

import de.pelberel.bescha.app.evergabeclient.ResponseDTO;
import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.company.CompanyReadFlagDTO;

import java.util.List;

public class GetMessageReadFlagResponseDTO extends ResponseDTO<List<CompanyReadFlagDTO>> {
    public GetMessageReadFlagResponseDTO(List<CompanyReadFlagDTO> responseObject) {
        super(responseObject);
    }
}
