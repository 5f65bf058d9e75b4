/*
 * Permission values that the procedure metadata collects as a set in its permissions field.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.metadata.operatorprocedurerole;

public enum OperatorProcedurePermissions {
	OWNER,
	EDITOR,
	READ_PERMISSION,
	SUBSTITUTION_PERMISSION
}
