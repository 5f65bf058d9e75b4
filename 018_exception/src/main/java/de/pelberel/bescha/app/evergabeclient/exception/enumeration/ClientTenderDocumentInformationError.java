/*
 * Holds one code, NO_INFORMATION; its text comes from a bundle named after this enum, with the
 * constant's name as the key.
 */
package de.pelberel.bescha.app.evergabeclient.exception.enumeration;

import de.pelberel.bescha.app.evergabeclient.exception.ClientErrorCode;

public enum ClientTenderDocumentInformationError implements ClientErrorCode {
    NO_INFORMATION(40000001);

    private final int errorCode;

    private ClientTenderDocumentInformationError(int errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public String getResourceBundleName() {
        return ClientTenderDocumentInformationError.class.getName();
    }
}
