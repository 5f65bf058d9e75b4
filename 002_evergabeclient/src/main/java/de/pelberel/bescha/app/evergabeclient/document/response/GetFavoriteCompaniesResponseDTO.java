/*
 * Response wrapper that types the ResponseDTO payload as a list of FavoriteCompaniesDetailsDTO. It
 * adds no state and only forwards the list to the base constructor.
 */
package de.pelberel.bescha.app.evergabeclient.document.response;

import de.pelberel.bescha.app.evergabeclient.ResponseDTO;
import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.company.companysearch.FavoriteCompaniesDetailsDTO;

import java.util.List;

public class GetFavoriteCompaniesResponseDTO extends ResponseDTO<List<FavoriteCompaniesDetailsDTO>> {
    public GetFavoriteCompaniesResponseDTO(List<FavoriteCompaniesDetailsDTO> responseObject) {
        super(responseObject);
    }
}
