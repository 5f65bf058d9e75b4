/*
 * Describes the tendering procedure section of the form: the procedure type, several option values
 * and five criteria groups, with Lombok's @Data supplying getters, setters, equals, hashCode and
 * toString.
 */
package de.pelberel.bescha.awardstatistic.webservice.request.form.content;

import de.pelberel.bescha.awardstatistic.webservice.request.form.content.data.CriteriaData;
import de.pelberel.bescha.awardstatistic.webservice.request.form.content.enums.DestatisTenderingType;
import de.pelberel.bescha.awardstatistic.webservice.request.form.content.enums.OptionValueData;

import lombok.Data;

@Data
public class AwardStatisticTenderingProcedureData {
    private DestatisTenderingType destatisTenderingType;
    private OptionValueData dynamicProcurement;
    private OptionValueData electronicAuction;
    private OptionValueData frameworkAgreement;
    /**
     * These five CriteriaData fields start as fresh instances rather than null, so a newly built
     * object can be read and filled without a null check; a setter can still replace one with
     * null.
     */
    private CriteriaData suitability = new CriteriaData();
    private CriteriaData performance = new CriteriaData();
    private CriteriaData simpleCriteria = new CriteriaData();
    private CriteriaData execution = new CriteriaData();
    private CriteriaData award = new CriteriaData();
    private OptionValueData sustainabilityOption;
}
