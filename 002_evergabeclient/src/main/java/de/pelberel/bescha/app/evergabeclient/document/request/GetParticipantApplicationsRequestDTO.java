/*
 * Request object wrapping a boxed verfID. The final field is assigned once, and a null value
 * passes through the constructor unchecked.
 */
package de.pelberel.bescha.app.evergabeclient.document.request;

import de.pelberel.bescha.app.evergabeclient.CustomRequestDTO;

public class GetParticipantApplicationsRequestDTO implements CustomRequestDTO {

    private final Long verfID;

    public GetParticipantApplicationsRequestDTO(Long verfID) {

        this.verfID = verfID;

    }

    public Long getVerfID() {
        return verfID;
    }
}
