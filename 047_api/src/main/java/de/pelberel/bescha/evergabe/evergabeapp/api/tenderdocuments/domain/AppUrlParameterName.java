/*
 * Maps each allowed URL parameter to the literal key string that getString returns.
 */
package de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain;

/**
 * Die URL-Parameter, die existieren dürfen. Nach außen hin als einheitliche Option.
 */
public enum AppUrlParameterName {

    COMPANY_ID("companyid"),

    PROCEDURE_ID("procedureid"),

    RETURN_TO("returnto"),

    AUTHENTICATION_TOKEN("token"),

    CONTRAST_MODE_ACTIVE("contrastmodeactive"),

	/**
	 * This is the only mixed-case key, and getString returns it exactly as written, unlike the
	 * lowercase others.
	 */
	DISABLED_LOTS_VISIBLE("disabledLotsVisible"),

    APP_SESSION_ID("appsessionid");

    private final String id;

    AppUrlParameterName(final String id) {
        this.id = id;
    }

    public String getString() {
        return id;
    }
}
