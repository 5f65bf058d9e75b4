package de.pelberel.bescha.app.evergabeclient.company.response;

import de.pelberel.bescha.app.evergabeclient.ResponseDTO;
import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.company.ParticipatingCompanyDTO;

import java.util.List;

/**
 * Response for finding active participating companies.
 */
public class FindActiveParticipatingCompaniesResponseDTO extends ResponseDTO<List<ParticipatingCompanyDTO>> {

    /**
     * Constructs a new response.
     *
     * @param responseObject the list of participating company objects
     */
    public FindActiveParticipatingCompaniesResponseDTO(List<ParticipatingCompanyDTO> responseObject) {
        super(responseObject);
    }

}
