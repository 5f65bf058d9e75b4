/*
 * Carries one company ID as a CustomRequestDTO for tenderer names.
 */
package de.pelberel.bescha.app.evergabeclient.company.request;

import de.pelberel.bescha.app.evergabeclient.CustomRequestDTO;

public class GetTendererNamesRequestDTO implements CustomRequestDTO {

	/**
	 * A boxed Long, so null can be passed in and returned.
	 */
	private final Long companyId;

	public GetTendererNamesRequestDTO(Long companyId) {
		this.companyId = companyId;
	}

	public Long getCompanyId() {
		return companyId;
	}
}
