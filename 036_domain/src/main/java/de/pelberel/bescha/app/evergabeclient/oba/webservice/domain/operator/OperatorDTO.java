package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.operator;

import de.pelberel.bescha.app.evergabeclient.enums.OperatorFunction;
import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.department.DepartmentDTO;
import de.pelberel.bescha.app.evergabeclient.valueobjects.enums.Role;

/**
 * DTO mit Basis-Informationen zum Operator
 */
public record OperatorDTO(long id, String firstName, String surName, OperatorFunction operatorFunction, Role role,
                          DepartmentDTO department) {
}
