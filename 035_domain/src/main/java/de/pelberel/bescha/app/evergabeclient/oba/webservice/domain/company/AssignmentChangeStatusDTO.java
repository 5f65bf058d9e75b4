/*
 * Pairs a single new assignment role with the list of assignment ids it targets.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.company;

import de.pelberel.bescha.app.evergabeclient.enums.company.AssignmentRole;

import java.util.List;

public record AssignmentChangeStatusDTO(AssignmentRole newRole, List<Long> assignmentIds) {}
