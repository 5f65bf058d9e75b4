/*
 * Prequalification error codes; the message key is the constant's name and the bundle name is this
 * class's qualified name.
 */
package de.pelberel.bescha.app.evergabeclient.exception.enumeration;

import de.pelberel.bescha.app.evergabeclient.exception.ClientErrorCode;

public enum PrequalificationBusinessError implements ClientErrorCode {
    PREQUALIFICATION_NOT_FOUND(500000001),
    PREQUALIFICATION_SERVICE_NOT_AVAILABLE(500000002),
    PREQUALIFICATION_SEARCH_PARAMETER_EMPTY(500000003);

    private final int errorCode;

    private PrequalificationBusinessError(int errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public String getResourceBundleName() {
        // If the bundle or key is missing, the locator logs the error and returns a generic text
        // rather than throwing.
        return PrequalificationBusinessError.class.getName();
    }
}
