/*
 * Lists the failure kinds a ClientCryptoException carries so callers can branch on them.
 */
package de.pelberel.bescha.app.evergabeclient.crypto.enums;

public enum ExceptionStatus {

    UI_CANCELED,
    FILE_NOT_FOUND,
    WRONG_PASSWORD,
    GENERAL_ERROR,
    ENCRYPTION_EXCEPTION,
    REMOVED_CARD_OR_MISSING_DECRYPT_CERTS;

}
