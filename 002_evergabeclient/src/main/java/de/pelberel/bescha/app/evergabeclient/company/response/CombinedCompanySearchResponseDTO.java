package de.pelberel.bescha.app.evergabeclient.company.response;

import de.pelberel.bescha.app.evergabeclient.ResponseDTO;
import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.company.companysearch.CombinedCompanySearchResultDTO;

/**
 * Response for combined company search.
 */
public class CombinedCompanySearchResponseDTO extends ResponseDTO<CombinedCompanySearchResultDTO> {

    /**
     * Constructs a new response.
     *
     * @param responseObject the combined search result object
     */
    public CombinedCompanySearchResponseDTO(CombinedCompanySearchResultDTO responseObject) {
        super(responseObject);
    }

}
