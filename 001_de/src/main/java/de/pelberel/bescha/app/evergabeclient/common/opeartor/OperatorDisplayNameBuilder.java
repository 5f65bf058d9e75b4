/*
 * Formats operator names as "surname, firstname", optionally followed by a bracketed,
 * comma-separated detail list. buildDisplayName collects the department, role and function from an
 * OperatorDisplayDTO, skipping each under its own rule, then appends them to the short name.
 */
package de.pelberel.bescha.app.evergabeclient.common.opeartor;

import de.pelberel.bescha.app.evergabeclient.valueobjects.enums.Role;

import java.util.ArrayList;
import java.util.List;

public class OperatorDisplayNameBuilder {

	public String buildShortDisplayName(String firstName, String surName) {
		return "%s, %s".formatted(surName, firstName);
	}

	public String buildDisplayNameWithDepartment(String firstName, String surName, String departmentName) {
		return "%s, %s (%s)".formatted(surName, firstName, departmentName);
	}

	/**
	 * Example: firstName "A", surName "B", role SACHBEARBEITER, department "IT" and no function
	 * gives "B, A (IT)", because the role is suppressed and the null function is skipped.
	 */
	public String buildDisplayName(OperatorDisplayDTO operatorDisplayDTO) {
		List<String> details = new ArrayList<>();

		// Office chiefs are shown without their department
		if (!isOfficeChief(operatorDisplayDTO)) {
			if (operatorDisplayDTO.departmentName() != null)
				details.add(operatorDisplayDTO.departmentName());
		}

		if (shouldShowRole(operatorDisplayDTO))
			details.add(operatorDisplayDTO.role().toString());

		if (operatorDisplayDTO.operatorFunction() != null)
			details.add(operatorDisplayDTO.operatorFunction().toString());

		var displayName = buildShortDisplayName(operatorDisplayDTO.firstName(), operatorDisplayDTO.surName());
		// String.join runs only on a non-empty list, so an operator without details gets no empty
		// " ()".
		var userDetails = details.isEmpty() ? "" : " (%s)".formatted(String.join(", ", details));

		return displayName + userDetails;
	}

	private boolean isOfficeChief(OperatorDisplayDTO operatorDisplayDTO) {
		return operatorDisplayDTO.role() == Role.DIENSTSTELLENLEITER
				|| operatorDisplayDTO.role() == Role.VERTRETER_DIENSTSTELLENLEITER;
	}

	private boolean shouldShowRole(OperatorDisplayDTO operatorDisplayDTO) {
		return !Role.SACHBEARBEITER.equals(operatorDisplayDTO.role());
	}

}
