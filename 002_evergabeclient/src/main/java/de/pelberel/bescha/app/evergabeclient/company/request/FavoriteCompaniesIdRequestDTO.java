/*
 * Wraps a single FavoriteCompaniesId as a request object that implements the CustomRequestDTO
 * marker interface.
 */
package de.pelberel.bescha.app.evergabeclient.company.request;

import de.pelberel.bescha.app.evergabeclient.CustomRequestDTO;
import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.company.companysearch.FavoriteCompaniesId;

public class FavoriteCompaniesIdRequestDTO implements CustomRequestDTO {

	private final FavoriteCompaniesId favoriteCompaniesId;

	/**
	 * Stores the given ID without a null check, so the getter can return null.
	 */
	public FavoriteCompaniesIdRequestDTO(FavoriteCompaniesId favoriteCompaniesId) {
		this.favoriteCompaniesId = favoriteCompaniesId;
	}

	public FavoriteCompaniesId getFavoriteCompaniesId() {
		return favoriteCompaniesId;
	}
}
