/*
 * Mutable metadata for an award statistic form: a correction flag, false by default, and the
 * procedure type.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.awardstatistic.form.meta;

import de.pelberel.bescha.app.evergabeclient.enums.awardstatistic.ProcedureTypeData;

public class AwardStatisticFormMetaData {

    /*
    Technische Details
     */
    private boolean correction;
    /**
     * Unlike correction, this reference starts null, so readers must handle a form whose procedure
     * type was never set.
     */
    private ProcedureTypeData procedureType;

    public AwardStatisticFormMetaData() {
    }

    public boolean isCorrection() {
        return correction;
    }

    public void setCorrection(boolean correction) {
        this.correction = correction;
    }

    public ProcedureTypeData getProcedureType() {
        return procedureType;
    }

    public void setProcedureType(ProcedureTypeData procedureType) {
        this.procedureType = procedureType;
    }
}
