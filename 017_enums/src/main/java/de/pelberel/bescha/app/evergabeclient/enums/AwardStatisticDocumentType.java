/*
 * Plain two-value enum with no string, id or localized mapping attached.
 */
package de.pelberel.bescha.app.evergabeclient.enums;

public enum AwardStatisticDocumentType {
    AWARD_STATISTIC,
    REPORT
}
