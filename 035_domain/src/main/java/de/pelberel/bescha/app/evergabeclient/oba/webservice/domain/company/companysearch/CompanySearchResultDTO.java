/*
 * Lombok adds an empty constructor and one taking companyId and companyName in that order. It also
 * adds getters without setters, toString, and equals and hashCode over both fields.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.company.companysearch;

import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.company.CompanyId;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * A company found by a company search. Equality compares the company id and name.
 */
@Getter
@NoArgsConstructor
@AllArgsConstructor
@ToString
@EqualsAndHashCode
public class CompanySearchResultDTO {

	private CompanyId companyId;
	private String companyName;
}
