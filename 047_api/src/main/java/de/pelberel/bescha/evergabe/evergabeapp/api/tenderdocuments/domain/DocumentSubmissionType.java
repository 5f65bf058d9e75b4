/*
 * Distinguishes whether a submitted document is a participation request or an offer.
 */
package de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain;

public enum DocumentSubmissionType {
    PARTICIPATION_REQUEST,
    OFFER
}
