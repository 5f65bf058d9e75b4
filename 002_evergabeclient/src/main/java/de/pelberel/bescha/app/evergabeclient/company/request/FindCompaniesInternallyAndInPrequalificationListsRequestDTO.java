/*
 * Wraps one CombinedCompanySearchParameterDTO as a request object that implements the
 * CustomRequestDTO marker interface.
 */
package de.pelberel.bescha.app.evergabeclient.company.request;

import de.pelberel.bescha.app.evergabeclient.CustomRequestDTO;
import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.company.companysearch.CombinedCompanySearchParameterDTO;

public class FindCompaniesInternallyAndInPrequalificationListsRequestDTO implements CustomRequestDTO {

	/**
	 * Not final, but it has no setter, so only the constructor assigns it, and that constructor
	 * performs no null check.
	 */
	private CombinedCompanySearchParameterDTO searchParameter;

	public FindCompaniesInternallyAndInPrequalificationListsRequestDTO(CombinedCompanySearchParameterDTO searchParameter) {
		this.searchParameter = searchParameter;
	}

	public CombinedCompanySearchParameterDTO getSearchParameter() {
		return searchParameter;
	}
}
