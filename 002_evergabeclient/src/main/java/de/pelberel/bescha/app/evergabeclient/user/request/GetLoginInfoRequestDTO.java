/*
 * Request wrapping one LoginRequestVO, set once in the constructor and exposed only through a
 * getter; a null argument is stored without checks.
 */
package de.pelberel.bescha.app.evergabeclient.user.request;

import de.pelberel.bescha.app.evergabeclient.CustomRequestDTO;
import de.pelberel.bescha.app.evergabeclient.valueobjects.LoginRequestVO;

public class GetLoginInfoRequestDTO implements CustomRequestDTO {

    private LoginRequestVO loginRequest;

    public GetLoginInfoRequestDTO(final LoginRequestVO loginRequest) {
        this.loginRequest = loginRequest;
    }

    public LoginRequestVO getLoginRequest() {
        return loginRequest;
    }
}
