/*
 * Wraps a set of proficiency section codes as a request object that implements CustomRequestDTO.
 */
package de.pelberel.bescha.app.evergabeclient.company.request;

import de.pelberel.bescha.app.evergabeclient.CustomRequestDTO;

import java.util.Set;

public class FindCompaniesByProficiencySectionCodesRequestDTO implements CustomRequestDTO {

	private final Set<String> proficiencySectionCodes;

	/**
	 * The caller's set is stored without copying, so later changes to it are visible through the
	 * getter.
	 */
	public FindCompaniesByProficiencySectionCodesRequestDTO(Set<String> proficiencySectionCodes) {
		this.proficiencySectionCodes = proficiencySectionCodes;
	}

	public Set<String> getProficiencySectionCodes() {
		return proficiencySectionCodes;
	}
}
