/*
 * Two threshold categories, above and below the EU threshold, each returning a string code
 * identical to its constant name via getString.
 */
package de.pelberel.bescha.app.evergabeclient.enums.awardstatistic;

import de.pelberel.bescha.app.evergabeclient.enums.EnumWithString;

public enum SubjectAmountThresholdData implements EnumWithString {

	ABOVE_EU_THRESHOLD("ABOVE_EU_THRESHOLD"), BELOW_EU_THRESHOLD("BELOW_EU_THRESHOLD");

	private final String type;

	SubjectAmountThresholdData(String type) {
		this.type = type;
	}

	@Override
	public String getString() {
		return type;
	}

}
