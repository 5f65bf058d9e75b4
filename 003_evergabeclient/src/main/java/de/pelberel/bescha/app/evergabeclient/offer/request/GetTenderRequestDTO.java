/*
 * Request value pairing a boxed procedure id with a LoginResponseVO. The fields aren't final but
 * have no setters, so they keep their constructor values.
 */
package de.pelberel.bescha.app.evergabeclient.offer.request;

import de.pelberel.bescha.app.evergabeclient.CustomRequestDTO;
import de.pelberel.bescha.app.evergabeclient.valueobjects.LoginResponseVO;

public class GetTenderRequestDTO implements CustomRequestDTO {

    private Long verfID;

    private LoginResponseVO auth2;

    public GetTenderRequestDTO(Long verfID, LoginResponseVO auth2) {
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
