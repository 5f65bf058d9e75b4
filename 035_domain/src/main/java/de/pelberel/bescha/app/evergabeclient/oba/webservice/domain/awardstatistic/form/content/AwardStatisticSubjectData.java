/*
 * Holds the subject section of the award statistic form: the contract type, three CPV code slots,
 * the subject amount, a lots option, the awarding criteria choice and three weighting values.
 * Every field is a plain mutable value that starts as null. Nothing here checks formats or
 * relations between fields.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.awardstatistic.form.content;

import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.awardstatistic.form.content.enums.AwardingCriteriaOptionData;
import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.awardstatistic.form.content.enums.ContractTypeData;
import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.awardstatistic.form.content.enums.OptionValueData;

/**
 * Class to store awardstatistic form subject data
 *
 */
public class AwardStatisticSubjectData {

    private ContractTypeData contractType;
    /**
     * Three separate slots rather than a list. Unused slots simply stay null, and no order or
     * uniqueness among them is enforced.
     */
    private String subjectCpvCode1;
    private String subjectCpvCode2;
    private String subjectCpvCode3;
    /**
     * A distinct field from subjectAmount in the constellation section, so the two can hold
     * different values.
     */
    private String subjectAmount;
    private OptionValueData subjectLots;
    /**
     * Stored independently of the weighting fields below, so choosing an option here does not set
     * or clear any weighting.
     */
    private AwardingCriteriaOptionData awardingCriteriaOption;
    /**
     * The weightings are kept as strings, so a value such as "60" stays the text "60". Nothing
     * here checks that price, costs and quality add up to any total or match
     * awardingCriteriaOption.
     */
    private String weightingPrice;
    private String weightingCosts;
    private String weightingQuality;

    public AwardStatisticSubjectData() {
    }

    public ContractTypeData getContractType() {
        return contractType;
    }

    public void setContractType(ContractTypeData contractType) {
        this.contractType = contractType;
    }

    public String getSubjectCpvCode1() {
        return subjectCpvCode1;
    }

    public void setSubjectCpvCode1(String subjectCpvCode1) {
        this.subjectCpvCode1 = subjectCpvCode1;
    }

    public String getSubjectCpvCode2() {
        return subjectCpvCode2;
    }

    public void setSubjectCpvCode2(String subjectCpvCode2) {
        this.subjectCpvCode2 = subjectCpvCode2;
    }

    public String getSubjectCpvCode3() {
        return subjectCpvCode3;
    }

    public void setSubjectCpvCode3(String subjectCpvCode3) {
        this.subjectCpvCode3 = subjectCpvCode3;
    }

    public String getSubjectAmount() {
        return subjectAmount;
    }

    public void setSubjectAmount(String subjectAmount) {
        this.subjectAmount = subjectAmount;
    }

    public OptionValueData getSubjectLots() {
        return subjectLots;
    }

    public void setSubjectLots(OptionValueData subjectLots) {
        this.subjectLots = subjectLots;
    }

    public AwardingCriteriaOptionData getAwardingCriteriaOption() {
        return awardingCriteriaOption;
    }

    public void setAwardingCriteriaOption(AwardingCriteriaOptionData awardingCriteriaOption) {
        this.awardingCriteriaOption = awardingCriteriaOption;
    }

    public String getWeightingPrice() {
        return weightingPrice;
    }

    public void setWeightingPrice(String weightingPrice) {
        this.weightingPrice = weightingPrice;
    }

    public String getWeightingCosts() {
        return weightingCosts;
    }

    public void setWeightingCosts(String weightingCosts) {
        this.weightingCosts = weightingCosts;
    }

    public String getWeightingQuality() {
        return weightingQuality;
    }

    public void setWeightingQuality(String weightingQuality) {
        this.weightingQuality = weightingQuality;
    }
}
