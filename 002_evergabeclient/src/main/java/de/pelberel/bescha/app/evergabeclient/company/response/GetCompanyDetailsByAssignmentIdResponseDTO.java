package de.pelberel.bescha.app.evergabeclient.company.response;

import de.pelberel.bescha.app.evergabeclient.ResponseDTO;
import de.pelberel.bescha.app.evergabeclient.oefa.domain.CompanyDetailsDTO;

/**
 * Response for company details by assignment ID.
 */
public class GetCompanyDetailsByAssignmentIdResponseDTO extends ResponseDTO<CompanyDetailsDTO> {

    /**
     * Constructs a new response.
     *
     * @param responseObject the company details object
     */
    public GetCompanyDetailsByAssignmentIdResponseDTO(CompanyDetailsDTO responseObject) {
        super(responseObject);
    }

}
