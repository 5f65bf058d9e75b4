/*
 * Holds the tendering section of the award statistic form: the awarding date, several offer
 * counts, an SME option and the origin country with its option. All fields start as null and are
 * set and read without checks.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.awardstatistic.form.content;

import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.awardstatistic.form.content.enums.OptionValueData;
import de.pelberel.bescha.awardstatistic.webservice.request.form.content.enums.DestatisRegionCode;

import java.util.Date;

/**
 * Class to store awardstatistic form tendering data
 *
 */

public class AwardStatisticTenderingData {

    /**
     * A mutable java.util.Date: the getter hands back the stored instance itself, so changing it
     * through that reference also changes this object's date.
     */
    private Date awardingDate;
    /**
     * The counts are strings, so "3" stays "3". No check ensures that the SME, EU or electronic
     * counts stay within offerCount.
     */
    private String offerCount;
    private String offerSmeCount;
    private String offerEuCount;
    private String offerElectronicCount;
    private OptionValueData smeOption;
    /**
     * Typed with the region code enum from the awardstatistic webservice request package. Its
     * option flag below is a separate field and is not kept in step automatically.
     */
    private DestatisRegionCode originCountry;
    private OptionValueData originCountryOption;

    public AwardStatisticTenderingData() {
    }

    public Date getAwardingDate() {
        return awardingDate;
    }

    public void setAwardingDate(Date awardingDate) {
        this.awardingDate = awardingDate;
    }

    public String getOfferCount() {
        return offerCount;
    }

    public void setOfferCount(String offerCount) {
        this.offerCount = offerCount;
    }

    public String getOfferSmeCount() {
        return offerSmeCount;
    }

    public void setOfferSmeCount(String offerSmeCount) {
        this.offerSmeCount = offerSmeCount;
    }

    public String getOfferEuCount() {
        return offerEuCount;
    }

    public void setOfferEuCount(String offerEuCount) {
        this.offerEuCount = offerEuCount;
    }

    public String getOfferElectronicCount() {
        return offerElectronicCount;
    }

    public void setOfferElectronicCount(String offerElectronicCount) {
        this.offerElectronicCount = offerElectronicCount;
    }

    public OptionValueData getSmeOption() {
        return smeOption;
    }

    public void setSmeOption(OptionValueData smeOption) {
        this.smeOption = smeOption;
    }

    public DestatisRegionCode getOriginCountry() {
        return originCountry;
    }

    public void setOriginCountry(DestatisRegionCode originCountry) {
        this.originCountry = originCountry;
    }

    public OptionValueData getOriginCountryOption() {
        return originCountryOption;
    }

    public void setOriginCountryOption(OptionValueData originCountryOption) {
        this.originCountryOption = originCountryOption;
    }
}
