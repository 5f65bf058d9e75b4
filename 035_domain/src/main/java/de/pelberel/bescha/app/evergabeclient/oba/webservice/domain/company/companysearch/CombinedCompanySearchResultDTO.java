/*
 * Gathers company search hits from two sources, internal and external, and merges them into one
 * list for callers.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.company.companysearch;

import java.util.ArrayList;
import java.util.List;

public class CombinedCompanySearchResultDTO {

	private List<CompanySearchResultDTO> internallyFoundCompanies = new ArrayList<>();

	private List<CompanyToInviteDTO> externallyFoundCompanies = new ArrayList<>();

	public void setInternallyFoundCompanies(final List<CompanySearchResultDTO> internallyFoundCompanies) {
		this.internallyFoundCompanies = internallyFoundCompanies;
	}

	public void setExternallyFoundCompanies(final List<CompanyToInviteDTO> externallyFoundCompanies) {
		this.externallyFoundCompanies = externallyFoundCompanies;
	}

	/**
	 * Builds a new list on each call, with internal hits first and external ones after; they can
	 * share a list because CompanyToInviteDTO extends CompanySearchResultDTO. If either setter was
	 * given null, this method throws a NullPointerException.
	 */
	public List<CompanySearchResultDTO> getAllCompanies() {
		final var companies = new ArrayList<>(internallyFoundCompanies);
		companies.addAll(externallyFoundCompanies);
		return companies;
	}
}
