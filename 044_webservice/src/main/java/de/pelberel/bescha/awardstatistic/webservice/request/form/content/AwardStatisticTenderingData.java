/*
 * Carries the tendering section of the form: award date, offer counts and origin settings, each
 * null until a Lombok-generated setter fills it.
 */
package de.pelberel.bescha.awardstatistic.webservice.request.form.content;

import de.pelberel.bescha.awardstatistic.webservice.request.form.content.enums.DestatisRegionCode;
import de.pelberel.bescha.awardstatistic.webservice.request.form.content.enums.OptionValueData;

import java.util.Date;

import lombok.Data;

@Data
public class AwardStatisticTenderingData {
    private Date awardingDate;
    /**
     * The counts are strings, so this class accepts non-numeric input without a check.
     */
    private String offerCount;
    private String offerSmeCount;
    private String offerEuCount;
    private String offerElectronicCount;
    private OptionValueData smeOption;
    private DestatisRegionCode originCountry;
    private OptionValueData originCountryOption;
}
