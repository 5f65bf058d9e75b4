/*
 * Lists the five workflow steps that a tendering procedure's set of allowed actions can contain.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.metadata.procedure;

public enum ProcedureWorkflowAction {

	START_PARTICIPATION_REQUEST_EVALUATION, START_DIALOG_PHASE, START_TENDERING_PHASE, UPDATE_OFFER_DEADLINE, START_OFFER_EVALUATION

}
