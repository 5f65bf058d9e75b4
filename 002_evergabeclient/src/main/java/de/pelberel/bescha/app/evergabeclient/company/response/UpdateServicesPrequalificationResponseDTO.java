package de.pelberel.bescha.app.evergabeclient.company.response;

import de.pelberel.bescha.app.evergabeclient.ResponseDTO;
import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.company.prequalification.ServicesPrequalificationDTO;

/**
 * Response for services prequalification update.
 */
public class UpdateServicesPrequalificationResponseDTO extends ResponseDTO<ServicesPrequalificationDTO> {

    /**
     * Constructs a new response.
     *
     * @param responseObject the updated services prequalification object
     */
    public UpdateServicesPrequalificationResponseDTO(ServicesPrequalificationDTO responseObject) {
        super(responseObject);
    }
}
