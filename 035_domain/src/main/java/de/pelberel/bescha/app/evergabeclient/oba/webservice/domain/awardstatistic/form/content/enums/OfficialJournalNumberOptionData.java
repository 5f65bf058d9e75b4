/*
 * Two-valued answer saying whether an official journal number is available.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.awardstatistic.form.content.enums;

public enum OfficialJournalNumberOptionData {
    NUMBER_AVAILABLE,
    NUMBER_NOT_AVAILABLE
}
