/*
 * Names the states a single submission step can be in.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.model;

public enum SubmissionStepState {
    PENDING,
    ACTIVE,
    FINISHED,
    FAILED
}
