/*
 * Carries one company assignment ID as a CustomRequestDTO.
 */
package de.pelberel.bescha.app.evergabeclient.company.request;

import de.pelberel.bescha.app.evergabeclient.CustomRequestDTO;

public class GetCompanyDetailsByAssignmentIdRequestDTO implements CustomRequestDTO {

	/**
	 * A boxed Long that is final and set only by the constructor, so it may be null.
	 */
	private final Long companyAssignmentId;

	public GetCompanyDetailsByAssignmentIdRequestDTO(Long companyAssignmentId) {
		this.companyAssignmentId = companyAssignmentId;
	}

	public Long getCompanyAssignmentId() {
		return companyAssignmentId;
	}
}
