/*
 * Carries one company ID as a CustomRequestDTO.
 */
package de.pelberel.bescha.app.evergabeclient.company.request;

import de.pelberel.bescha.app.evergabeclient.CustomRequestDTO;

public class GetCompanyRequestDTO implements CustomRequestDTO {

	/**
	 * A primitive long, so unlike the Long-based requests it can never be null.
	 */
	private final long companyId;

	public GetCompanyRequestDTO(long companyId) {
		this.companyId = companyId;
	}

	public long getCompanyId() {
		return companyId;
	}
}
