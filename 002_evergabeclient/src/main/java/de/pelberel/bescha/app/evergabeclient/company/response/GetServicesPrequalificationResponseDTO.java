package de.pelberel.bescha.app.evergabeclient.company.response;

import de.pelberel.bescha.app.evergabeclient.ResponseDTO;
import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.company.prequalification.ServicesPrequalificationDTO;

/**
 * Response for services prequalification data.
 */
public class GetServicesPrequalificationResponseDTO extends ResponseDTO<ServicesPrequalificationDTO> {

    /**
     * Constructs a new response.
     *
     * @param responseObject the services prequalification object
     */
    public GetServicesPrequalificationResponseDTO(ServicesPrequalificationDTO responseObject) {
        super(responseObject);
    }
}
