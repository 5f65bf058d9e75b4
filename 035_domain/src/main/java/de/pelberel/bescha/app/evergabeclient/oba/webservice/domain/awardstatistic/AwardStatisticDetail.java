/*
 * Mutable bean describing one award statistic entry. Every field starts as null and is set
 * independently through its setter, with no validation or cross-field checks. Reading a value that
 * was never set yields null.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.awardstatistic;

import de.pelberel.bescha.app.evergabeclient.enums.AwardStatisticMessageType;
import de.pelberel.bescha.app.evergabeclient.enums.AwardStatisticStatus;

import java.util.Date;

public class AwardStatisticDetail {

    private Long awardStatisticId;
    private AwardStatisticMessageType awardStatisticMessageType;
    private AwardStatisticStatus awardStatisticStatus;
    /**
     * The create, sent and receipt dates are unrelated fields. Nothing here requires one to
     * precede another, or requires a later date to be set only after an earlier one.
     */
    private Date createDate;
    private Date sentDate;
    private Date receiptDate;
    /**
     * A numeric Long id kept apart from the String-valued destatisReportingUnitId below. The class
     * never links or converts between the two.
     */
    private Long reportingUnitId;
    private String contractNumber;
    private String destatisReportingUnitId;
    private String destatisReportingUnitName;

    public Long getAwardStatisticId() {
        return awardStatisticId;
    }

    public void setAwardStatisticId(final Long awardStatisticId) {
        this.awardStatisticId = awardStatisticId;
    }

    public AwardStatisticMessageType getAwardStatisticMessageType() {
        return awardStatisticMessageType;
    }

    public void setAwardStatisticMessageType(final AwardStatisticMessageType awardStatisticMessageType) {
        this.awardStatisticMessageType = awardStatisticMessageType;
    }

    public AwardStatisticStatus getAwardStatisticStatus() {
        return awardStatisticStatus;
    }

    public void setAwardStatisticStatus(final AwardStatisticStatus awardStatisticStatus) {
        this.awardStatisticStatus = awardStatisticStatus;
    }

    public Date getCreateDate() {
        return createDate;
    }

    /**
     * The caller's Date reference is stored as is. A later change to that Date object therefore
     * shows up here, and the same holds for the sent and receipt setters.
     */
    public void setCreateDate(final Date createDate) {
        this.createDate = createDate;
    }

    /**
     * Returns the stored Date object itself, not a copy, so a caller that mutates it changes this
     * bean.
     */
    public Date getSentDate() {
        return sentDate;
    }

    public void setSentDate(final Date sentDate) {
        this.sentDate = sentDate;
    }

    public Date getReceiptDate() {
        return receiptDate;
    }

    public void setReceiptDate(final Date receiptDate) {
        this.receiptDate = receiptDate;
    }

    public Long getReportingUnitId() {
        return reportingUnitId;
    }

    public void setReportingUnitId(final Long reportingUnitId) {
        this.reportingUnitId = reportingUnitId;
    }

    public String getDestatisReportingUnitId() {
        return destatisReportingUnitId;
    }

    public void setDestatisReportingUnitId(final String destatisReportingUnitId) {
        this.destatisReportingUnitId = destatisReportingUnitId;
    }

    public String getDestatisReportingUnitName() {
        return destatisReportingUnitName;
    }

    public void setDestatisReportingUnitName(final String destatisReportingUnitName) {
        this.destatisReportingUnitName = destatisReportingUnitName;
    }

    public String getContractNumber() {
        return contractNumber;
    }

    public void setContractNumber(final String contractNumber) {
        this.contractNumber = contractNumber;
    }
}
