/*
 * Request envelope that pairs a CommonOperationCode with an optional payload. Both go to
 * RequestDTO, which serializes the payload as soon as the request is constructed.
 */
package de.pelberel.bescha.app.evergabeclient.requestdto;

import de.pelberel.bescha.app.evergabeclient.CustomRequestDTO;
import de.pelberel.bescha.app.evergabeclient.operationcode.CommonOperationCode;

/**
 * Payload Class for Client Requests.
 */
public class CommonRequestDTO extends RequestDTO {

    public CommonRequestDTO(CustomRequestDTO customRequestDTO, CommonOperationCode commonOperationCode) {
        super(customRequestDTO, commonOperationCode);
    }

    /**
     * Used for operations that send no payload; null is passed as the custom DTO.
     */
    public CommonRequestDTO(CommonOperationCode commonOperationCode) {
        super(null, commonOperationCode);
    }
}
