/*
 * Defines web-side client error codes, each constant pairing a fixed numeric code with one
 * resource bundle name shared by all constants.
 */
package de.pelberel.bescha.app.evergabeclient.exception.enumeration;

import de.pelberel.bescha.app.evergabeclient.exception.ClientErrorCode;

public enum WebError implements ClientErrorCode {

    COULD_NOT_ENCRYPT_TENDER_KEYS(10200029);

    private final int errorNo;

    private WebError(int errorNo) {
        this.errorNo = errorNo;
    }

    @Override
    public int getErrorCode() {
        return errorNo;
    }

    @Override
    public String getResourceBundleName() {
        return "de.pelberel.bescha.app.evergabeclient.exception.WebErrorMessages";
    }
}
