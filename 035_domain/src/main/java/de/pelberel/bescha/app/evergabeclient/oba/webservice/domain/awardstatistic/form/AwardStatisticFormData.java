/*
 * Groups the seven sections of an award statistic form into one object: meta data, constellation,
 * client, subject, tendering procedure, tendering and report. Each section field starts as a new
 * empty instance, so a freshly built form can be navigated without null checks, as in
 * getAwardStatisticClientData().setClientName(...). Setters store the passed reference as given. A
 * caller that keeps the object it passed in therefore shares it with this form, and passing null
 * makes the matching getter return null.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.awardstatistic.form;

import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.awardstatistic.form.content.AwardStatisticClientData;
import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.awardstatistic.form.content.AwardStatisticConstellationData;
import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.awardstatistic.form.content.AwardStatisticReportData;
import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.awardstatistic.form.content.AwardStatisticSubjectData;
import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.awardstatistic.form.content.AwardStatisticTenderingData;
import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.awardstatistic.form.content.AwardStatisticTenderingProcedureData;
import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.awardstatistic.form.meta.AwardStatisticFormMetaData;

/**
 * Class to store OBA awardstatistic form data
 *
 */

public class AwardStatisticFormData {

    /**
     * Every section is created here, so each getter of a new instance returns a non-null object.
     * Replace a section only through its setter.
     */
    private AwardStatisticFormMetaData awardStatisticFormMetaData = new AwardStatisticFormMetaData();
    private AwardStatisticConstellationData awardStatisticConstellationData = new AwardStatisticConstellationData();
    private AwardStatisticClientData awardStatisticClientData = new AwardStatisticClientData();
    private AwardStatisticSubjectData awardStatisticSubjectData = new AwardStatisticSubjectData();
    private AwardStatisticTenderingProcedureData awardStatisticTenderingProcedureData = new AwardStatisticTenderingProcedureData();
    private AwardStatisticTenderingData awardStatisticTenderingData = new AwardStatisticTenderingData();
    private AwardStatisticReportData awardStatisticReportData = new AwardStatisticReportData();

    /**
     * Does no work of its own, because the field initialisers already create all seven sections.
     */
    public AwardStatisticFormData() {
    }

    /**
     * Returns the live section object, not a copy, so changes made through it show up in this
     * form.
     */
    public AwardStatisticFormMetaData getAwardStatisticFormMetaData() {
        return awardStatisticFormMetaData;
    }

    /**
     * Replaces the whole meta data section, so any values set on the previous instance are no
     * longer reachable from this form.
     */
    public void setAwardStatisticFormMetaData(AwardStatisticFormMetaData awardStatisticFormMetaData) {
        this.awardStatisticFormMetaData = awardStatisticFormMetaData;
    }

    public AwardStatisticConstellationData getAwardStatisticConstellationData() {
        return awardStatisticConstellationData;
    }

    public void setAwardStatisticConstellationData(AwardStatisticConstellationData awardStatisticConstellationData) {
        this.awardStatisticConstellationData = awardStatisticConstellationData;
    }

    public AwardStatisticClientData getAwardStatisticClientData() {
        return awardStatisticClientData;
    }

    public void setAwardStatisticClientData(AwardStatisticClientData awardStatisticClientData) {
        this.awardStatisticClientData = awardStatisticClientData;
    }

    public AwardStatisticSubjectData getAwardStatisticSubjectData() {
        return awardStatisticSubjectData;
    }

    public void setAwardStatisticSubjectData(AwardStatisticSubjectData awardStatisticSubjectData) {
        this.awardStatisticSubjectData = awardStatisticSubjectData;
    }

    public AwardStatisticTenderingProcedureData getAwardStatisticTenderingProcedureData() {
        return awardStatisticTenderingProcedureData;
    }

    public void setAwardStatisticTenderingProcedureData(AwardStatisticTenderingProcedureData awardStatisticTenderingProcedureData) {
        this.awardStatisticTenderingProcedureData = awardStatisticTenderingProcedureData;
    }

    public AwardStatisticTenderingData getAwardStatisticTenderingData() {
        return awardStatisticTenderingData;
    }

    public void setAwardStatisticTenderingData(AwardStatisticTenderingData awardStatisticTenderingData) {
        this.awardStatisticTenderingData = awardStatisticTenderingData;
    }

    public AwardStatisticReportData getAwardStatisticReportData() {
        return awardStatisticReportData;
    }

    /**
     * Like the other setters, accepts null without a check. After that,
     * getAwardStatisticReportData returns null and chained calls on it fail with a
     * NullPointerException.
     */
    public void setAwardStatisticReportData(AwardStatisticReportData awardStatisticReportData) {
        this.awardStatisticReportData = awardStatisticReportData;
    }
}
