/*
 * Translates crypto-library error codes into the client's error codes for
 * CryptoConverterExceptionAdapter.
 */
package de.pelberel.bescha.app.evergabeclient.crypto.wrapper;

import de.pelberel.bescha.app.evergabeclient.exception.ClientErrorCode;
import de.pelberel.bescha.app.evergabeclient.exception.enumeration.ClientCommonError;
import de.pelberel.bescha.app.evergabeclient.exception.enumeration.CommonError;
import de.pelberel.bescha.app.evergabeclient.exception.enumeration.ServerApplicationError;
import de.pelberel.bescha.lib.crypto.cryptodomain.common.exception.ErrorCode;

public class CryptoErrorCodeMapper {

    /**
     * Each listed library code maps to the constant of the same name, split between
     * ServerApplicationError and CommonError; for example, DECODE_ERROR becomes
     * ServerApplicationError.DECODE_ERROR, while LOAD_CERT_ERROR becomes
     * CommonError.LOAD_CERT_ERROR.
     */
    public ClientErrorCode map(ErrorCode errorCode) {
        switch (errorCode) {
        case COULD_NOT_CREATE_CERT:
            return ServerApplicationError.COULD_NOT_CREATE_CERT;
        case DECODE_ERROR:
            return ServerApplicationError.DECODE_ERROR;
        case GENERATE_KEYOJBJECT_ERROR:
            return CommonError.GENERATE_KEYOJBJECT_ERROR;
        case CRYPTO_ERROR:
            return CommonError.CRYPTO_ERROR;
        case LOAD_CERT_ERROR:
            return CommonError.LOAD_CERT_ERROR;
        case XML_ELEMENT_ERROR:
            return CommonError.XML_ELEMENT_ERROR;
        case CREATE_XML_OBJECT_ERROR:
            return CommonError.CREATE_XML_OBJECT_ERROR;
        case STREAMING_ERROR:
            return CommonError.STREAMING_ERROR;
        case ALLREADY_RECEIVERGROUP_CHOSEN:
            return ServerApplicationError.ALLREADY_RECEIVERGROUP_CHOSEN;
        // Any code without its own case falls back to UNKNOWN_TECHNICAL_ERROR; a null code never
        // gets here, because switching on null throws NullPointerException.
        default:
            return ClientCommonError.UNKNOWN_TECHNICAL_ERROR;
        }
    }
}
