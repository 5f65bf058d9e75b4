/*
 * Codes that classify a CryptoTechnicalException by the kind of failure; they carry no data beyond
 * their names.
 */
package de.pelberel.bescha.lib.crypto.cryptodomain.common.exception;

public enum ErrorCode {
    UNKNOWN_TECHNICAL_ERROR,
    COULD_NOT_CREATE_CERT,
    DECODE_ERROR,
    GENERATE_KEYOJBJECT_ERROR,
    CRYPTO_ERROR,
    LOAD_CERT_ERROR,
    XML_ELEMENT_ERROR,
    CREATE_XML_OBJECT_ERROR,
    STREAMING_ERROR,
    ALLREADY_RECEIVERGROUP_CHOSEN
}
