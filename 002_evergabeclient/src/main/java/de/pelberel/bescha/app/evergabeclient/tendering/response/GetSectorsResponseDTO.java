/*
 * Carries a List of SectorDTO as the ResponseDTO payload, forwarding the constructor argument
 * directly to the superclass without checks.
 */
package de.pelberel.bescha.app.evergabeclient.tendering.response;

import de.pelberel.bescha.app.evergabeclient.ResponseDTO;
import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.company.companysearch.SectorDTO;

import java.util.List;

public class GetSectorsResponseDTO extends ResponseDTO<List<SectorDTO>> {
    public GetSectorsResponseDTO(final List<SectorDTO> responseObject) {
        super(responseObject);
    }
}
