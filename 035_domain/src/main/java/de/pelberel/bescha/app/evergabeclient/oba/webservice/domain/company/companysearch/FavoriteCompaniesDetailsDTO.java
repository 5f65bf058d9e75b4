package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.company.companysearch;

/**
 * A user's saved list of favourite companies. Its callers read no member of it.
 */
public class FavoriteCompaniesDetailsDTO {
}
