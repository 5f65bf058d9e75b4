/*
 * Maps procedure types to the string codes returned by getString; six codes differ from their
 * constant names, and VSVGV and NATIONAL match theirs.
 */
package de.pelberel.bescha.app.evergabeclient.enums.awardstatistic;

import de.pelberel.bescha.app.evergabeclient.enums.EnumWithString;

public enum ProcedureTypeData implements EnumWithString {

	/**
	 * Codes come in pairs, and the social variant appends _WITH_SOCIAL, e.g. VGV_ONLY_SOCIAL maps
	 * to VGV_WITH_SOCIAL.
	 */
	VGV_NOT_SOCIAL("VGV"),
	VGV_ONLY_SOCIAL("VGV_WITH_SOCIAL"),
	UTILITIES_NOT_SOCIAL("UTILITIES"),
	UTILITIES_ONLY_SOCIAL("UTILITIES_WITH_SOCIAL"),
	CONSESSIONS_NOT_SOCIAL("CONSESSIONS"),
	CONSESSIONS_ONLY_SOCIAL("CONSESSIONS_WITH_SOCIAL"),
	VSVGV("VSVGV"),
	NATIONAL("NATIONAL");

	private final String type;

	ProcedureTypeData(String type) {
		this.type = type;
	}

	@Override
	public String getString() {
		return type;
	}

}
