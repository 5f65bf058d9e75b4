/*
 * Holds a decrypted token and a version string in final fields set by the constructor; the token
 * array is stored and returned by reference, not copied.
 */
package de.pelberel.bescha.app.evergabeclient.user.request;

import de.pelberel.bescha.app.evergabeclient.CustomRequestDTO;

public class LoginRequestDTO implements CustomRequestDTO {

    private final byte[] decryptedToken;
    private final String version;

    public LoginRequestDTO(byte[] decryptedToken, String version) {
        this.decryptedToken = decryptedToken;
        this.version = version;
    }

    public byte[] getDecryptedToken() {
        return decryptedToken;
    }

    public String getVersion() {
        return version;
    }
}
