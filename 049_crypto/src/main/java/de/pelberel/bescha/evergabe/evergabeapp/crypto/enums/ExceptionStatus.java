package de.pelberel.bescha.evergabe.evergabeapp.crypto.enums;

/**
 * Enum for different legible statuses of thrown ClientCryptoExceptions.
 * This status can be returned to callers and display an appropriate message.
 *
 */
public enum ExceptionStatus {
    UI_CANCELED,
    FILE_NOT_FOUND,
    WRONG_PASSWORD,
    GENERAL_ERROR,
    ENCRYPTION_EXCEPTION,
    /**
     * One status covers both a removed card and missing decryption certificates.
     */
    REMOVED_CARD_OR_MISSING_DECRYPT_CERTS
}
