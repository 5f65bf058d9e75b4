/*
 * Maps each procedure category to info and law texts from a resource bundle named after this
 * enum's class.
 */
package de.pelberel.bescha.app.evergabeclient.awardstatistic.enums;

import java.util.ResourceBundle;

public enum ProcedureType {
	
	VGV_NOT_SOCIAL,
	VGV_ONLY_SOCIAL,
	UTILITIES_NOT_SOCIAL,
	UTILITIES_ONLY_SOCIAL,
	CONSESSIONS_NOT_SOCIAL,
	CONSESSIONS_ONLY_SOCIAL,
	VSVGV,
	NATIONAL;

	private static final ResourceBundle bundle = ResourceBundle.getBundle(ProcedureType.class.getName());
	
	public String getInfoText() {
		// VSVGV looks up "VSVGV.info"; a missing key throws MissingResourceException.
		return bundle.getString(this.name() + ".info");
	}
	
	public String getLawText() {
		return bundle.getString(this.name() + ".law");
	}

}
