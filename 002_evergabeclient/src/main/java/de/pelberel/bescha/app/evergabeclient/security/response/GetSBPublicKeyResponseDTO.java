/*
 * Response wrapper that types its ResponseDTO payload as a raw byte array.
 */
package de.pelberel.bescha.app.evergabeclient.security.response;

import de.pelberel.bescha.app.evergabeclient.ResponseDTO;

public class GetSBPublicKeyResponseDTO extends ResponseDTO<byte[]> {

    public GetSBPublicKeyResponseDTO(byte[] responseObject) {
        super(responseObject);
    }
}
