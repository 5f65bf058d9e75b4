/*
 * Wraps one FavoriteCompaniesDetailsDTO as a request object that implements the CustomRequestDTO
 * marker interface.
 */
package de.pelberel.bescha.app.evergabeclient.company.request;

import de.pelberel.bescha.app.evergabeclient.CustomRequestDTO;
import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.company.companysearch.FavoriteCompaniesDetailsDTO;

public class FavoriteCompaniesRequestDTO implements CustomRequestDTO {

	/**
	 * Despite its name, the field holds a FavoriteCompaniesDetailsDTO, and
	 * getSavedCompanySearchDTO returns it unchanged.
	 */
	private final FavoriteCompaniesDetailsDTO savedCompanySearchDTO;

	public FavoriteCompaniesRequestDTO(FavoriteCompaniesDetailsDTO savedCompanySearchDTO) {
		this.savedCompanySearchDTO = savedCompanySearchDTO;
	}

	public FavoriteCompaniesDetailsDTO getSavedCompanySearchDTO() {
		return savedCompanySearchDTO;
	}
}
