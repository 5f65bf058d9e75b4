/*
 * Carries a List of EarlyOpeningInformation as the ResponseDTO payload. Its constructor parameter
 * is not final, but it is still only forwarded to the superclass.
 */
package de.pelberel.bescha.app.evergabeclient.tendering.response;

import de.pelberel.bescha.app.evergabeclient.ResponseDTO;
import de.pelberel.bescha.app.evergabeclient.valueobjects.EarlyOpeningInformation;

import java.util.List;

public class GetTenderForEarlyOpeningResponseDTO extends ResponseDTO<List<EarlyOpeningInformation>> {

    public GetTenderForEarlyOpeningResponseDTO(List<EarlyOpeningInformation> responseObject) {
        super(responseObject);
    }
}
