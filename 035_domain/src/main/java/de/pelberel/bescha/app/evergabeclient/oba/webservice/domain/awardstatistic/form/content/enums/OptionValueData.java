/*
 * Three-state answer: yes, no, or the explicit choice NOT_SPECIFIED.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.awardstatistic.form.content.enums;

public enum OptionValueData {
    YES,
    NO,
    NOT_SPECIFIED
}
