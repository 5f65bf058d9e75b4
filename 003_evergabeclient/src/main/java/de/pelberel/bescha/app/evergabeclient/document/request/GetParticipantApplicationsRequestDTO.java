/*
 * Immutable request value pairing a procedure id with a LoginResponseVO. The id is a boxed Long
 * and may be null, and neither field is checked on construction.
 */
package de.pelberel.bescha.app.evergabeclient.document.request;

import de.pelberel.bescha.app.evergabeclient.CustomRequestDTO;
import de.pelberel.bescha.app.evergabeclient.valueobjects.LoginResponseVO;

public class GetParticipantApplicationsRequestDTO implements CustomRequestDTO {

    private final Long verfID;
    private final LoginResponseVO auth2;

    public GetParticipantApplicationsRequestDTO(Long verfID, LoginResponseVO auth2) {
        this.verfID = verfID;
        this.auth2 = auth2;
    }

    public Long getVerfID() {
        return verfID;
    }

    public LoginResponseVO getAuth2() {
        return auth2;
    }
}
