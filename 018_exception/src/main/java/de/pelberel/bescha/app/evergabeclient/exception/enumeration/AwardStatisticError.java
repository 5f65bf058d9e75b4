/*
 * Error codes from the award statistics client; the resource locator loads the bundle named below
 * and uses each constant's name as the message key.
 */
package de.pelberel.bescha.app.evergabeclient.exception.enumeration;

import de.pelberel.bescha.app.evergabeclient.exception.ClientErrorCode;

/**
 * Enum für Fehlerobjekte zu Fehlern, die vom Vergabestatistik Client stammen
 */
public enum AwardStatisticError implements ClientErrorCode {
    AWARD_STATISTIC_VALIDATION_ERROR(12_300_002), AWARD_STATISTIC_INSPECTION_ERROR(12_300_003), AWARD_STATISTIC_DESTATIS_ERROR(
            12_300_004), AWARD_STATISTIC_EXPORT_ERROR(12_300_005);

    private final int errorNo;

    private AwardStatisticError(int error) {
        errorNo = error;
    }

    @Override
    public int getErrorCode() {
        return errorNo;
    }

    @Override
    public String getResourceBundleName() {
        // This literal equals the enum's own qualified name, so moving or renaming the enum means
        // changing it too.
        return "de.pelberel.bescha.app.evergabeclient.exception.enumeration.AwardStatisticError";
    }
}
