/*
 * Enumerates contract types, each carrying a German label exposed through the Lombok-generated
 * getDescription(); the last three constants cover mixed works, supplies and services contracts.
 */
package de.pelberel.bescha.lib.tendering.forms.service;

import lombok.Getter;

public enum StylesheetContractType {

	SERVICES("Dienstleistungen"),
	WORKS("Bauauftrag"),
	SUPPLIES("Lieferauftrag"),
	SERVICES_AND_SUPPLIES("Liefer- / Dienstleistungsauftrag"),
	WORKS_AND_SERVICES("Bau- / Dienstleistungsauftrag"),
	WORKS_SERVICES_SUPPLIES("Bau- / Liefer- / Dienstleistungen");

	@Getter
	private final String description;

	StylesheetContractType(String description) {
		this.description = description;
	}

}
