/*
 * Holds a raw byte array as the response payload, typed through ResponseDTO<byte[]>.
 */
package de.pelberel.bescha.app.evergabeclient.user.response;

import de.pelberel.bescha.app.evergabeclient.ResponseDTO;

/**
 * DTO for the create challenge response.
 *
 *
 */
public class CreateChallengeResponseDto extends ResponseDTO<byte[]> {

    public CreateChallengeResponseDto(final byte[] responseObject) {
        // This constructor makes no copy of the array and passes the same reference to the parent.
        super(responseObject);
    }

}
