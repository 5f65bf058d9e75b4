/*
 * Carries raw bytes as ResponseDTO<byte[]>; the array reference is handed to the superclass and is
 * not copied here.
 */
package de.pelberel.bescha.app.evergabeclient.tendering.response;

import de.pelberel.bescha.app.evergabeclient.ResponseDTO;

public class GetNatverfahrenReponseDTO extends ResponseDTO<byte[]> {
    public GetNatverfahrenReponseDTO(final byte[] responseObject) {
        super(responseObject);
    }
}
