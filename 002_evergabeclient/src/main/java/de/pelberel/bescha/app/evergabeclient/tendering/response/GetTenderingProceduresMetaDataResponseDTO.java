/*
 * Carries a List of MetaDataForExportableOffer as the ResponseDTO payload; the list is passed to
 * the superclass constructor exactly as received.
 */
package de.pelberel.bescha.app.evergabeclient.tendering.response;

import de.pelberel.bescha.app.evergabeclient.ResponseDTO;
import de.pelberel.bescha.app.evergabeclient.valueobjects.MetaDataForExportableOffer;

import java.util.List;

public class GetTenderingProceduresMetaDataResponseDTO extends ResponseDTO<List<MetaDataForExportableOffer>> {
    public GetTenderingProceduresMetaDataResponseDTO(final List<MetaDataForExportableOffer> responseObject) {
        super(responseObject);
    }
}
