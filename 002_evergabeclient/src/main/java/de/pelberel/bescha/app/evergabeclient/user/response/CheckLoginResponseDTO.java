/*
 * Holds a Date as the response payload, typed through the generic ResponseDTO parent.
 */
package de.pelberel.bescha.app.evergabeclient.user.response;

import de.pelberel.bescha.app.evergabeclient.ResponseDTO;

import java.util.Date;

/**
 * DTO for the check login response.
 *
 */
public class CheckLoginResponseDTO extends ResponseDTO<Date> {

    public CheckLoginResponseDTO(final Date responseObject) {
        // This constructor does no checking and hands the given Date to the parent as is.
        super(responseObject);
    }

}
