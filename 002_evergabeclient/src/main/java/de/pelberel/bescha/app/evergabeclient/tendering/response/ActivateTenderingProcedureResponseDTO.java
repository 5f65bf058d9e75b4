/*
 * Carries a Date result by binding ResponseDTO's type parameter to Date and passing the value
 * straight to the superclass constructor.
 */
package de.pelberel.bescha.app.evergabeclient.tendering.response;

import de.pelberel.bescha.app.evergabeclient.ResponseDTO;

import java.util.Date;

public class ActivateTenderingProcedureResponseDTO extends ResponseDTO<Date> {
    public ActivateTenderingProcedureResponseDTO(final Date responseObject) {
        super(responseObject);
    }
}
