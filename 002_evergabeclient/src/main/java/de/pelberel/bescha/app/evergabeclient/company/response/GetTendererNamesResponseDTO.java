package de.pelberel.bescha.app.evergabeclient.company.response;

import de.pelberel.bescha.app.evergabeclient.ResponseDTO;
import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.company.companysearch.TendererContactDataDTO;

import java.util.List;

/**
 * Response for tenderer names.
 */
public class GetTendererNamesResponseDTO extends ResponseDTO<List<TendererContactDataDTO>> {

    /**
     * Constructs a new response.
     *
     * @param responseObject the tenderer contact data objects
     */
    public GetTendererNamesResponseDTO(List<TendererContactDataDTO> responseObject) {
        super(responseObject);
    }
}
