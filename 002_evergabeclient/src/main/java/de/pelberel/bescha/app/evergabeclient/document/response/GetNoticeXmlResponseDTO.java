/*
 * Response wrapper holding a byte array payload, forwarded unchanged to the ResponseDTO
 * constructor.
 */
package de.pelberel.bescha.app.evergabeclient.document.response;

import de.pelberel.bescha.app.evergabeclient.ResponseDTO;

public class GetNoticeXmlResponseDTO extends ResponseDTO<byte[]> {

    public GetNoticeXmlResponseDTO(byte[] responseObject) {
        super(responseObject);
    }
}
