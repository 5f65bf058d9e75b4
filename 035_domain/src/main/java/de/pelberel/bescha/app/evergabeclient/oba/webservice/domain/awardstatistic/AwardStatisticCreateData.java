/*
 * Immutable pairing of a tendering procedure id with the award statistic form data that goes with
 * it; both are fixed in the constructor and only read afterwards. Neither argument is checked, so
 * either may be null.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.awardstatistic;

import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.awardstatistic.form.AwardStatisticFormData;

public class AwardStatisticCreateData {

    private final Long tenderingProcedureId;
    private final AwardStatisticFormData awardStatisticFormData;

    public AwardStatisticCreateData(final Long tenderingProcedureId, final AwardStatisticFormData awardStatisticFormData) {
        this.tenderingProcedureId = tenderingProcedureId;
        this.awardStatisticFormData = awardStatisticFormData;
    }

    public Long getTenderingProcedureId() {
        return tenderingProcedureId;
    }

    public AwardStatisticFormData getAwardStatisticFormData() {
        return awardStatisticFormData;
    }

}
