/*
 * Property name constant used both to fire and to listen for procedure-list changes.
 */
package de.pelberel.bescha.app.evergabeclient.common.choosesuccessor;

public class SuccessorSelectionModel_ {
	public static final String SELECTED_PROCEDURES = "selectedProcedures";
}
