/*
 * Wraps one FavoriteCompaniesDTO as a request object that implements the CustomRequestDTO marker
 * interface.
 */
package de.pelberel.bescha.app.evergabeclient.company.request;

import de.pelberel.bescha.app.evergabeclient.CustomRequestDTO;
import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.company.FavoriteCompaniesDTO;

public class NewFavoriteCompaniesRequestDTO implements CustomRequestDTO {

	private final FavoriteCompaniesDTO favoriteCompaniesDTO;

	/**
	 * Stores the DTO reference without copying, so changes made to it later show through the
	 * getter.
	 */
	public NewFavoriteCompaniesRequestDTO(FavoriteCompaniesDTO favoriteCompaniesDTO) {
		this.favoriteCompaniesDTO = favoriteCompaniesDTO;
	}

	public FavoriteCompaniesDTO getFavoriteCompaniesDTO() {
		return favoriteCompaniesDTO;
	}
}
