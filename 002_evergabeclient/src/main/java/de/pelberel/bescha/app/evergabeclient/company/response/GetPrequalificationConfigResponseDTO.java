package de.pelberel.bescha.app.evergabeclient.company.response;

import de.pelberel.bescha.app.evergabeclient.ResponseDTO;
import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.company.prequalification.PrequalificationConfigDTO;

/**
 * Response for prequalification configuration.
 */
public class GetPrequalificationConfigResponseDTO extends ResponseDTO<PrequalificationConfigDTO> {

    /**
     * Constructs a new response.
     *
     * @param responseObject the prequalification configuration object
     */
    public GetPrequalificationConfigResponseDTO(PrequalificationConfigDTO responseObject) {
        super(responseObject);
    }
}
