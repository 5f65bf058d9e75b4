/*
 * Request carrying a LoginRequestVO and a vmsUser flag. The one-argument constructor leaves the
 * flag at its default of false. The two-argument constructor is the one Jackson uses to build the
 * object; it delegates to the one-argument constructor and then sets the flag. Neither field has a
 * setter, so both are fixed once construction ends.
 */
package de.pelberel.bescha.app.evergabeclient.user.request;

import com.fasterxml.jackson.annotation.JsonCreator;

import de.pelberel.bescha.app.evergabeclient.CustomRequestDTO;
import de.pelberel.bescha.app.evergabeclient.valueobjects.LoginRequestVO;

public class GetLoginInfoByCertRequestDTO implements CustomRequestDTO {

    private LoginRequestVO loginRequest;
    private boolean vmsUser;

    public GetLoginInfoByCertRequestDTO(final LoginRequestVO loginRequest) {
        this.loginRequest = loginRequest;
    }

    @JsonCreator
    public GetLoginInfoByCertRequestDTO(final LoginRequestVO loginRequest, boolean vmsUser) {
        this(loginRequest);
        this.vmsUser = vmsUser;
    }

    public LoginRequestVO getLoginRequest() {
        return loginRequest;
    }

    public boolean isVmsUser() {
        return vmsUser;
    }
}
