/*
 * Holds the constellation section of the award statistic form: whether the subject amount was
 * confirmed, which threshold and procedure type were chosen, and the amount itself. Fields are
 * plain mutable values without checks.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.awardstatistic.form.content;

import de.pelberel.bescha.app.evergabeclient.enums.awardstatistic.ProcedureTypeData;
import de.pelberel.bescha.app.evergabeclient.enums.awardstatistic.SubjectAmountThresholdData;

/**
 * Class to store awardstatistic form constellation data
 *
 */
public class AwardStatisticConstellationData {
    /**
     * A primitive, so it defaults to false and cannot be unset; the enum and string fields default
     * to null instead.
     */
    private boolean subjectAmountConfirmed;
    private SubjectAmountThresholdData subjectAmountThreshold;
    private ProcedureTypeData procedureType;
    /**
     * Kept as text and independent of the subjectAmount field of the subject section, so updating
     * one does not change the other.
     */
    private String subjectAmount;

    public AwardStatisticConstellationData() {
    }

    public boolean isSubjectAmountConfirmed() {
        return subjectAmountConfirmed;
    }

    public void setSubjectAmountConfirmed(boolean subjectAmountConfirmed) {
        this.subjectAmountConfirmed = subjectAmountConfirmed;
    }

    public SubjectAmountThresholdData getSubjectAmountThreshold() {
        return subjectAmountThreshold;
    }

    public void setSubjectAmountThreshold(SubjectAmountThresholdData subjectAmountThreshold) {
        this.subjectAmountThreshold = subjectAmountThreshold;
    }

    public ProcedureTypeData getProcedureType() {
        return procedureType;
    }

    public void setProcedureType(ProcedureTypeData procedureType) {
        this.procedureType = procedureType;
    }

    public String getSubjectAmount() {
        return subjectAmount;
    }

    public void setSubjectAmount(String subjectAmount) {
        this.subjectAmount = subjectAmount;
    }
}
