/*
 * Immutable request value pairing a primitive procedure id, which can't be null, with a
 * LoginResponseVO.
 */
package de.pelberel.bescha.app.evergabeclient.offer.request;

import de.pelberel.bescha.app.evergabeclient.CustomRequestDTO;
import de.pelberel.bescha.app.evergabeclient.valueobjects.LoginResponseVO;

public class GetTenderOpeningKeyRequestDTO implements CustomRequestDTO {
    private final long verfahrensId;
    private final LoginResponseVO auth2;

    public GetTenderOpeningKeyRequestDTO(long verfahrensId, LoginResponseVO auth2) {
        this.verfahrensId = verfahrensId;
        this.auth2 = auth2;
    }

    public long getVerfahrensId() {
        return verfahrensId;
    }

    public LoginResponseVO getAuth2() {
        return auth2;
    }

}
