package de.pelberel.bescha.app.evergabeclient.company.response;

import de.pelberel.bescha.app.evergabeclient.ResponseDTO;
import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.company.prequalification.WorksPrequalificationDTO;

/**
 * Response for works prequalification update.
 */
public class UpdateWorksPrequalificationResponseDTO extends ResponseDTO<WorksPrequalificationDTO> {

    /**
     * Constructs a new response.
     *
     * @param responseObject the updated works prequalification object
     */
    public UpdateWorksPrequalificationResponseDTO(WorksPrequalificationDTO responseObject) {
        super(responseObject);
    }
}
