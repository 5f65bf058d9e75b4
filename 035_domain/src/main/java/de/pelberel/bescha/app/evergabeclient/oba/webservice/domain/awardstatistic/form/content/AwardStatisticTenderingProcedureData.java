/*
 * Holds the tendering procedure section of the award statistic form: the tendering type, three
 * option values for dynamic procurement, electronic auction and framework agreement, five
 * CriteriaData groups and a sustainability option. Unlike AwardStatisticFormData, no field is
 * pre-initialised, so each getter returns null until its setter has run.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.awardstatistic.form.content;

import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.awardstatistic.form.content.data.CriteriaData;
import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.awardstatistic.form.content.enums.OptionValueData;
import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.awardstatistic.form.content.enums.TenderingTypeData;

/**
 * Class to store awardstatistic form tendering procedure data
 *
 */

public class AwardStatisticTenderingProcedureData {

    private TenderingTypeData tenderingType;
    /**
     * Each of these option fields holds its own enum value, and no combination with tenderingType
     * is checked here.
     */
    private OptionValueData dynamicProcurement;
    private OptionValueData electronicAuction;
    private OptionValueData frameworkAgreement;
    /**
     * The five CriteriaData fields (suitability, performance, simpleCriteria, execution, award)
     * are independent objects. Callers must create each one and pass it in before reading from it,
     * or a chained call on the getter fails with a NullPointerException.
     */
    private CriteriaData suitability;
    private CriteriaData performance;
    private CriteriaData simpleCriteria;
    private CriteriaData execution;
    private CriteriaData award;
    /**
     * Kept separate from the five criteria groups above, so setting this option does not create,
     * fill or clear any of them.
     */
    private OptionValueData sustainabilityOption;

    public AwardStatisticTenderingProcedureData() {
    }

    public TenderingTypeData getTenderingType() {
        return tenderingType;
    }

    public void setTenderingType(TenderingTypeData tenderingType) {
        this.tenderingType = tenderingType;
    }

    public OptionValueData getDynamicProcurement() {
        return dynamicProcurement;
    }

    public void setDynamicProcurement(OptionValueData dynamicProcurement) {
        this.dynamicProcurement = dynamicProcurement;
    }

    public OptionValueData getElectronicAuction() {
        return electronicAuction;
    }

    public void setElectronicAuction(OptionValueData electronicAuction) {
        this.electronicAuction = electronicAuction;
    }

    public OptionValueData getFrameworkAgreement() {
        return frameworkAgreement;
    }

    public void setFrameworkAgreement(OptionValueData frameworkAgreement) {
        this.frameworkAgreement = frameworkAgreement;
    }

    /**
     * Returns the stored CriteriaData instance itself, so edits made through it change this
     * section.
     */
    public CriteriaData getSuitability() {
        return suitability;
    }

    public void setSuitability(CriteriaData suitability) {
        this.suitability = suitability;
    }

    public CriteriaData getPerformance() {
        return performance;
    }

    public void setPerformance(CriteriaData performance) {
        this.performance = performance;
    }

    public CriteriaData getSimpleCriteria() {
        return simpleCriteria;
    }

    public void setSimpleCriteria(CriteriaData simpleCriteria) {
        this.simpleCriteria = simpleCriteria;
    }

    public CriteriaData getExecution() {
        return execution;
    }

    public void setExecution(CriteriaData execution) {
        this.execution = execution;
    }
    public CriteriaData getAward() {
        return award;
    }

    public void setAward(CriteriaData award) {
        this.award = award;
    }

    public OptionValueData getSustainabilityOption() {
        return sustainabilityOption;
    }

    public void setSustainabilityOption(OptionValueData sustainabilityOption) {
        this.sustainabilityOption = sustainabilityOption;
    }
}
