/*
 * Registration error codes: getErrorCode returns the fixed number, and the constant's name is the
 * key into ClientRegistrationErrorMessages when the locator builds the text.
 */
package de.pelberel.bescha.app.evergabeclient.exception.enumeration;

import de.pelberel.bescha.app.evergabeclient.exception.ClientErrorCode;

public enum ClientRegistrationError implements ClientErrorCode {
    REGISTRATION_DATA_ALREADY_EXISTS(31000001), REGISTRATION_DATA_ERROR(31000002);

    private final int errorCode;

    private ClientRegistrationError(int errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public String getResourceBundleName() {
        return "de.pelberel.bescha.app.evergabeclient.exception.ClientRegistrationErrorMessages";
    }
}
