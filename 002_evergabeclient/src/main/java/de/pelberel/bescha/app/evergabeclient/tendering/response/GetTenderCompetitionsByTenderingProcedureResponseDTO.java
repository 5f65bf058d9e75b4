/*
 * Carries a List of TenderCompetitionDTO as the ResponseDTO payload, fixing the generic type to
 * that list; the constructor only forwards the argument.
 */
package de.pelberel.bescha.app.evergabeclient.tendering.response;

import de.pelberel.bescha.app.evergabeclient.ResponseDTO;
import de.pelberel.bescha.app.evergabeclient.oefa.domain.TenderCompetitionDTO;

import java.util.List;

public class GetTenderCompetitionsByTenderingProcedureResponseDTO extends ResponseDTO<List<TenderCompetitionDTO>> {
    public GetTenderCompetitionsByTenderingProcedureResponseDTO(final List<TenderCompetitionDTO> responseObject) {
        super(responseObject);
    }
}
