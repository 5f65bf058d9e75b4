package de.pelberel.bescha.app.evergabeclient.company.response;

import de.pelberel.bescha.app.evergabeclient.ResponseDTO;
import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.company.companysearch.CompanySearchResultDTO;

import java.util.List;

/**
 * Response for company search.
 */
public class FindCompanyResponseDTO extends ResponseDTO<List<CompanySearchResultDTO>> {

    /**
     * Constructs a new response.
     *
     * @param responseObject the search result objects
     */
    public FindCompanyResponseDTO(List<CompanySearchResultDTO> responseObject) {
        super(responseObject);
    }
}
