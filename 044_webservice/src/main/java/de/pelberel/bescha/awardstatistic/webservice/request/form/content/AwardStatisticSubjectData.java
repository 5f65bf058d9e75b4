/*
 * Holds the subject section of an award-statistic form as a mutable bean; Lombok's @Data generates
 * getters, setters, equals, hashCode and toString, and every field starts as null until set.
 */
package de.pelberel.bescha.awardstatistic.webservice.request.form.content;

import de.pelberel.bescha.awardstatistic.webservice.request.form.content.enums.AwardingCriteriaOptionData;
import de.pelberel.bescha.awardstatistic.webservice.request.form.content.enums.ContractTypeData;
import de.pelberel.bescha.awardstatistic.webservice.request.form.content.enums.OptionValueData;

import lombok.Data;

@Data
public class AwardStatisticSubjectData {
    private ContractTypeData contractType;
    private String subjectCpvCode1;
    private String subjectCpvCode2;
    private String subjectCpvCode3;
    /**
     * The amount and the three weightings are kept as raw strings, so nothing here parses them or
     * checks a range.
     */
    private String subjectAmount;
    private OptionValueData subjectLots;
    private AwardingCriteriaOptionData awardingCriteriaOption;
    private String weightingPrice;
    private String weightingCosts;
    private String weightingQuality;
}
