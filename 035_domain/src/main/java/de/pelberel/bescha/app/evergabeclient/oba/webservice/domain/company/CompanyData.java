/*
 * Immutable company with a role: Lombok @Value makes the fields private and final and adds getters
 * and an all-args constructor.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.company;

import de.pelberel.bescha.app.evergabeclient.enums.company.AssignmentRole;

import lombok.Value;

@Value
public class CompanyData {
    CompanyId companyId;
    AssignmentRole assignmentRole;
    String companyName;
}
