/*
 * Wraps one CompanySearchDTO as a request object that implements the CustomRequestDTO marker
 * interface.
 */
package de.pelberel.bescha.app.evergabeclient.company.request;

import de.pelberel.bescha.app.evergabeclient.CustomRequestDTO;
import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.company.companysearch.CompanySearchDTO;

public class FindCompanyRequestDTO implements CustomRequestDTO {

	private final CompanySearchDTO companySearchDTO;

	/**
	 * Stores the search object as given, without copying or checking for null.
	 */
	public FindCompanyRequestDTO(CompanySearchDTO companySearchDTO) {
		this.companySearchDTO = companySearchDTO;
	}

	public CompanySearchDTO getCompanySearchDTO() {
		return companySearchDTO;
	}
}
