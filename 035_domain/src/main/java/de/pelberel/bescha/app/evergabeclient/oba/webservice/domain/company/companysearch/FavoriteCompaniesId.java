/*
 * Typed identifier for a set of favorite companies, wrapping a Long through AbstractId.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.company.companysearch;

import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain.AbstractId;

public class FavoriteCompaniesId extends AbstractId {
	public FavoriteCompaniesId(final Long id) {
		super(id);
	}
}
