/*
 * Distinguishes protocols for participation-request openings from protocols for offer openings.
 */
package de.pelberel.bescha.app.evergabeclient.oefa.domain;

public enum OpeningProtocolType {
    PARTICIPATION_REQUEST_OPENING_PROTOCOL, OFFER_OPENING_PROTOCOL
}
