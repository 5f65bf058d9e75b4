/*
 * Carries one procedure ID as a CustomRequestDTO for finding participating companies with contact
 * information.
 */
package de.pelberel.bescha.app.evergabeclient.company.request;

import de.pelberel.bescha.app.evergabeclient.CustomRequestDTO;

public class FindParticipatingCompaniesWithContactInformationRequestDTO implements CustomRequestDTO {

	/**
	 * Can be replaced later through setProcedureId, and it may be null.
	 */
	private Long procedureId;

	public FindParticipatingCompaniesWithContactInformationRequestDTO(Long procedureId){
		this.procedureId = procedureId;
	}

	public Long getProcedureId() {
		return procedureId;
	}

	public void setProcedureId(Long procedureId) {
		this.procedureId = procedureId;
	}
}
