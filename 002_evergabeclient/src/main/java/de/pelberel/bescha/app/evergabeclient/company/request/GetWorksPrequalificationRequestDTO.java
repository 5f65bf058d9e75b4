/*
 * Wraps one CompanyId as a CustomRequestDTO for reading a company's works prequalification.
 */
package de.pelberel.bescha.app.evergabeclient.company.request;

import de.pelberel.bescha.app.evergabeclient.CustomRequestDTO;
import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.company.CompanyId;

public class GetWorksPrequalificationRequestDTO implements CustomRequestDTO {

	private final CompanyId companyId;

	/**
	 * Stores the ID as given, with no null check.
	 */
	public GetWorksPrequalificationRequestDTO(CompanyId companyId) {
		this.companyId = companyId;
	}

	public CompanyId getCompanyId() {
		return companyId;
	}
}
