/*
 * Five choices for how an award is judged, including an explicit NOT_SPECIFIED answer.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.awardstatistic.form.content.enums;

public enum AwardingCriteriaOptionData {
    ONLY_PRICE,
    ONLY_COSTS,
    PRICE_AND_QUALITY,
    COSTS_AND_QUALITY,
    NOT_SPECIFIED
}
