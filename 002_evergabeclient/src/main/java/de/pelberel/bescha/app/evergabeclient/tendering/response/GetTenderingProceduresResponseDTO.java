/*
 * Carries an array of VergabeVerfahren as the ResponseDTO payload; the array reference is
 * forwarded to the superclass and is not copied here.
 */
package de.pelberel.bescha.app.evergabeclient.tendering.response;

import de.pelberel.bescha.app.evergabeclient.ResponseDTO;
import de.pelberel.bescha.app.evergabeclient.valueobjects.VergabeVerfahren;

public class GetTenderingProceduresResponseDTO extends ResponseDTO<VergabeVerfahren[]> {
    public GetTenderingProceduresResponseDTO(final VergabeVerfahren[] responseObject) {
        super(responseObject);
    }
}
