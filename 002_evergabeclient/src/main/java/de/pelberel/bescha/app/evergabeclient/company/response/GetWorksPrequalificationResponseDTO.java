package de.pelberel.bescha.app.evergabeclient.company.response;

import de.pelberel.bescha.app.evergabeclient.ResponseDTO;
import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.company.prequalification.WorksPrequalificationDTO;

/**
 * Response for works prequalification data.
 */
public class GetWorksPrequalificationResponseDTO extends ResponseDTO<WorksPrequalificationDTO> {

    /**
     * Constructs a new response.
     *
     * @param responseObject the works prequalification object
     */
    public GetWorksPrequalificationResponseDTO(WorksPrequalificationDTO responseObject) {
        super(responseObject);
    }
}
