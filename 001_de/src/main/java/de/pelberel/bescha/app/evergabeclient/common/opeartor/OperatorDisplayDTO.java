/*
 * Carries an operator's id, name parts, function, role and department, so display names can be
 * built from one value.
 */
package de.pelberel.bescha.app.evergabeclient.common.opeartor;

import de.pelberel.bescha.app.evergabeclient.enums.OperatorFunction;
import de.pelberel.bescha.app.evergabeclient.valueobjects.enums.Role;

public record OperatorDisplayDTO(long id, String firstName, String surName, OperatorFunction operatorFunction,
		Role role, Long departmentId, String departmentName) {

}
