package de.pelberel.bescha.app.evergabeclient.company.response;

import de.pelberel.bescha.app.evergabeclient.ResponseDTO;
import de.pelberel.bescha.app.evergabeclient.enums.company.AssignmentRole;
import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.company.ParticipatingCompanyDTO;

import java.util.List;
import java.util.Map;

/**
 * Response for finding all participating companies.
 */
public class FindParticipatingCompaniesResponseDTO
        extends ResponseDTO<Map<AssignmentRole, List<ParticipatingCompanyDTO>>> {

    /**
     * Constructs a new response.
     *
     * @param responseObject the participating company objects grouped by assignment role
     */
    public FindParticipatingCompaniesResponseDTO(Map<AssignmentRole, List<ParticipatingCompanyDTO>> responseObject) {
        super(responseObject);
    }

}
