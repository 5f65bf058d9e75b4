/*
 * Carries a single VerfahrenExPostUpdateInfo value as the ResponseDTO payload; the constructor
 * does no checks and only forwards the argument to the superclass.
 */
package de.pelberel.bescha.app.evergabeclient.tendering.response;

import de.pelberel.bescha.app.evergabeclient.ResponseDTO;
import de.pelberel.bescha.app.evergabeclient.valueobjects.VerfahrenExPostUpdateInfo;

public class GetAwardUpdateInfoResponseDTO extends ResponseDTO<VerfahrenExPostUpdateInfo> {
    public GetAwardUpdateInfoResponseDTO(final VerfahrenExPostUpdateInfo responseObject) {
        super(responseObject);
    }
}
