/*
 * Response wrapper carrying an InputStream payload. The constructor forwards the stream to
 * ResponseDTO without reading from it.
 */
package de.pelberel.bescha.app.evergabeclient.document.response;

import de.pelberel.bescha.app.evergabeclient.ResponseDTO;

import java.io.InputStream;

public class GetStreamResponseDTO extends ResponseDTO<InputStream> {

    public GetStreamResponseDTO(InputStream responseObject) {
        super(responseObject);
    }
}
