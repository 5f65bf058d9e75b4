package de.pelberel.bescha.app.evergabeclient.user.response;

import de.pelberel.bescha.app.evergabeclient.ResponseDTO;

/**
 * DTO for the get login info response.
 *
 *
 */
public class GetLoginInfoResponseDTO extends ResponseDTO<byte[]> {

    /**
     * The byte array reference goes to ResponseDTO; no copy here.
     */
    public GetLoginInfoResponseDTO(final byte[] responseObject) {
        super(responseObject);
    }

}
