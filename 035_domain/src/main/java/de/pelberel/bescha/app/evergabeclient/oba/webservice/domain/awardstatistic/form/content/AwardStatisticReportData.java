/*
 * Holds the report section of the award statistic form: a reporting unit id, a report notice and
 * extra notice text, all as plain strings that start as null.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.awardstatistic.form.content;

/**
 * Class to store awardstatistic form report data
 *
 */
public class AwardStatisticReportData {

    private String destatisReportingUnitId;
    private String reportNotice;
    private String additionToNoticeText;

    public AwardStatisticReportData() {
    }

    public String getReportNotice() {
        return reportNotice;
    }

    public void setReportNotice(String reportNotice) {
        this.reportNotice = reportNotice;
    }

    public String getDestatisReportingUnitId() {
        return destatisReportingUnitId;
    }

    public void setDestatisReportingUnitId(String destatisReportingUnitId) {
        this.destatisReportingUnitId = destatisReportingUnitId;
    }

    public String getAdditionToNoticeText() {
        return additionToNoticeText;
    }

    /**
     * The parameter name differs from the field, but the value is stored in additionToNoticeText,
     * which getAdditionToNoticeText returns.
     */
    public void setAdditionToNoticeText(String noticeAdditionText) {
        this.additionToNoticeText = noticeAdditionText;
    }
}
