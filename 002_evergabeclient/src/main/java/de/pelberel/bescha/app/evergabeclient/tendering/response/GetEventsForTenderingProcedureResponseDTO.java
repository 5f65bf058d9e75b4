/*
 * Carries a String result through ResponseDTO<String>, forwarding the constructor argument to the
 * superclass without parsing or validating it.
 */
package de.pelberel.bescha.app.evergabeclient.tendering.response;

import de.pelberel.bescha.app.evergabeclient.ResponseDTO;

public class GetEventsForTenderingProcedureResponseDTO extends ResponseDTO<String> {
    public GetEventsForTenderingProcedureResponseDTO(final String responseObject) {
        super(responseObject);
    }
}
