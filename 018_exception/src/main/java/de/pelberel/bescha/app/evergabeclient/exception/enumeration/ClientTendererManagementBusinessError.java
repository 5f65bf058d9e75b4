/*
 * Error codes for tenderer management and login, such as locked, revoked or unknown users and
 * password failures; the locator reads their texts from
 * ClientTendererManagementBusinessErrorMessages, with each constant's name as the key.
 */
package de.pelberel.bescha.app.evergabeclient.exception.enumeration;

import de.pelberel.bescha.app.evergabeclient.exception.ClientErrorCode;

public enum ClientTendererManagementBusinessError implements ClientErrorCode {
    /**
     * The numbers have gaps and come from each constructor argument, not from the order of the
     * constants, so reordering keeps the codes.
     */
    INVALID_LOGIN(30000001),
    LOGIN_DENIED_LOCKED_USER(30000008),
    ASSIGNED_TENDERER_HAS_PROCEDURES(30000010),
    TENDERER_IS_LAST_ADMINISTRATOR(30000012),
    TENDERER_IS_LAST_DISPATCHER(30000013),
    LOGIN_DENIED_REVOKED_BY_WEB_ADMIN(30000014),
    USER_IDENTIFIER_NOT_FOUND(30000015),
    INVALID_STATUS(30000016),
    INVALID_PASSWORD(30000017),
    PASSWORD_RETRY(30000018),
    TENDERER_REVOKED(30000020),
    COMPANY_REVOKED(30000021),
    LOGIN_DENIED_REVOKED_BY_BIDDER_ADMIN(30000022);

    private final int errorCode;

    private ClientTendererManagementBusinessError(int errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public String getResourceBundleName() {
        return "de.pelberel.bescha.app.evergabeclient.exception.ClientTendererManagementBusinessErrorMessages";
    }
}
