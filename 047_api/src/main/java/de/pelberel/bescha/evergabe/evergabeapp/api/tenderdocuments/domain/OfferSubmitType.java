/*
 * Tells whether offers are submitted for the whole procedure or per lot.
 */
package de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain;

public enum OfferSubmitType {
    PROCEDURE,
    LOT,
}
