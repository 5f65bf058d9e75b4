/*
 * Carries one procedure ID as a CustomRequestDTO for finding active participating companies.
 */
package de.pelberel.bescha.app.evergabeclient.company.request;

import de.pelberel.bescha.app.evergabeclient.CustomRequestDTO;

public class FindActiveParticipatingCompaniesRequestDTO implements CustomRequestDTO {

	/**
	 * Not final: setProcedureId can change the value after construction, and null is accepted.
	 */
	private Long procedureId;

	public FindActiveParticipatingCompaniesRequestDTO(Long procedureId){
		this.procedureId = procedureId;
	}

	public Long getProcedureId() {
		return procedureId;
	}

	public void setProcedureId(Long procedureId) {
		this.procedureId = procedureId;
	}
}
