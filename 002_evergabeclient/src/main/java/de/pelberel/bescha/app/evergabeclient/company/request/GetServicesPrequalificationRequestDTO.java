/*
 * Wraps one CompanyId as a CustomRequestDTO for reading a company's services prequalification.
 */
package de.pelberel.bescha.app.evergabeclient.company.request;

import de.pelberel.bescha.app.evergabeclient.CustomRequestDTO;
import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.company.CompanyId;

public class GetServicesPrequalificationRequestDTO implements CustomRequestDTO {

	private final CompanyId companyId;

	/**
	 * Stores the ID as given, with no null check.
	 */
	public GetServicesPrequalificationRequestDTO(CompanyId companyId) {
		this.companyId = companyId;
	}

	public CompanyId getCompanyId() {
		return companyId;
	}
}
