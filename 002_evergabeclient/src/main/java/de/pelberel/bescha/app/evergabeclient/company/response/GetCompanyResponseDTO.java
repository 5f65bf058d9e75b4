package de.pelberel.bescha.app.evergabeclient.company.response;

import de.pelberel.bescha.app.evergabeclient.ResponseDTO;
import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.company.CompanyDetailsDTO;

/**
 * Response for company details.
 */
public class GetCompanyResponseDTO extends ResponseDTO<CompanyDetailsDTO> {

    /**
     * Constructs a new response.
     *
     * @param responseObject the company details object
     */
    public GetCompanyResponseDTO(CompanyDetailsDTO responseObject) {
        super(responseObject);
    }

}
