/*
 * Holds a decrypted token in a final field set by the constructor; the getter returns the same
 * array reference, so no copy is made here.
 */
package de.pelberel.bescha.app.evergabeclient.user.request;

import de.pelberel.bescha.app.evergabeclient.CustomRequestDTO;

public class LoginSecondUserRequestDTO implements CustomRequestDTO {

    private final byte[] decryptedToken;

    public LoginSecondUserRequestDTO(byte[] decryptedToken) {
        this.decryptedToken = decryptedToken;
    }

    public byte[] getDecryptedToken() {
        return decryptedToken;
    }
}
