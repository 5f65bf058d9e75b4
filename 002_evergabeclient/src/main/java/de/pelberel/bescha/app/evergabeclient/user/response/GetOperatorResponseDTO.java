/*
 * Holds a Mitarbeiter as the response payload through ResponseDTO<Mitarbeiter>, the same parent
 * type the login-operator response uses.
 */
package de.pelberel.bescha.app.evergabeclient.user.response;

import de.pelberel.bescha.app.evergabeclient.ResponseDTO;
import de.pelberel.bescha.app.evergabeclient.valueobjects.Mitarbeiter;

/**
 * DTO for the get operator response.
 *
 */
public class GetOperatorResponseDTO extends ResponseDTO<Mitarbeiter> {

    public GetOperatorResponseDTO(final Mitarbeiter responseObject) {
        // This constructor does no checking and passes the Mitarbeiter to the parent as given.
        super(responseObject);
    }

}
