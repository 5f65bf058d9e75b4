/*
 * Mutable outcome of sending an award statistic: a SendState, the statistic id, an embedded
 * InspectReport and error text. Every field except the report starts null and is filled by
 * setters.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.awardstatistic;

import de.pelberel.bescha.app.evergabeclient.enums.awardstatistic.SendState;

public class SendReport {

    /**
     * Null until set, so a caller must not assume that a state is present.
     */
    private SendState state;
    private Long awardStatisticId;
    /**
     * Starts as an empty InspectReport, with ok false and a null list, so getInspectReport returns
     * a report even if none was assigned. Passing null to setInspectReport removes that default.
     */
    private InspectReport inspectReport = new InspectReport();
    private String errorText;

    public Long getAwardStatisticId() {
        return awardStatisticId;
    }

    public void setAwardStatisticId(Long awardStatisticId) {
        this.awardStatisticId = awardStatisticId;
    }

    public InspectReport getInspectReport() {
        return inspectReport;
    }

    public void setInspectReport(final InspectReport inspectReport) {
        this.inspectReport = inspectReport;
    }

    public SendState getState() {
        return state;
    }

    public void setState(SendState state) {
        this.state = state;
    }

    public String getErrorText() {
        return errorText;
    }

    public void setErrorText(String errorText) {
        this.errorText = errorText;
    }

}
