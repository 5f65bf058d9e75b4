/*
 * Two plain constants with no codes or lookup, unlike the sibling enums.
 */
package de.pelberel.bescha.awardstatistic.webservice.request.form.content.enums;

public enum OfficialJournalNumberOptionData
{
   NUMBER_AVAILABLE,
   NUMBER_NOT_AVAILABLE
}
