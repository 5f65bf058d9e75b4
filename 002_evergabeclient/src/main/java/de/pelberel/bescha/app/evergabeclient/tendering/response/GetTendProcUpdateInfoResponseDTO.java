/*
 * Carries one VerfahrenUpdateInfo as the ResponseDTO payload; the constructor adds no logic beyond
 * calling the superclass.
 */
package de.pelberel.bescha.app.evergabeclient.tendering.response;

import de.pelberel.bescha.app.evergabeclient.ResponseDTO;
import de.pelberel.bescha.app.evergabeclient.valueobjects.VerfahrenUpdateInfo;

public class GetTendProcUpdateInfoResponseDTO extends ResponseDTO<VerfahrenUpdateInfo> {
    public GetTendProcUpdateInfoResponseDTO(final VerfahrenUpdateInfo responseObject) {
        super(responseObject);
    }
}
