/*
 * Mutable status snapshot for one tendering procedure's award statistics: six independent boolean
 * flags, the procedure id and details of the last statistic. It is filled through setters after
 * the no-argument constructor. No method derives one value from another or checks that the flags
 * agree.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.awardstatistic;

import de.pelberel.bescha.app.evergabeclient.enums.AwardStatisticMessageType;
import de.pelberel.bescha.app.evergabeclient.enums.AwardStatisticStatus;

public class AwardStatisticProcedureStatusInfo {

    /**
     * A primitive long, so it reads as 0 rather than null until set. A procedure id of 0 cannot be
     * told apart from an unset one.
     */
    private long tenderingProcedureId;
    /**
     * Every boolean flag defaults to false. For example, a fresh instance reports
     * firstAwardStatistic false and noSuccessfulFirstAwardStatistic false at the same time,
     * because nothing keeps these flags consistent.
     */
    private boolean hidden;
    private boolean firstAwardStatistic;
    private boolean draftAwardStatisticAvailable;
    private boolean messageAvailable;
    private boolean reportAvailable;
    private boolean noSuccessfulFirstAwardStatistic;

    /**
     * These three "last" fields are objects and stay null until set, unlike the primitives above.
     * Null is the only marker for no statistic yet.
     */
    private Long lastSentAwardStatisticId;
    private AwardStatisticMessageType lastAwardStatisticMessageType;
    private AwardStatisticStatus lastAwardStatisticStatus;

    /**
     * Leaves every field at its Java default: false, 0, or null.
     */
    public AwardStatisticProcedureStatusInfo() {
    }

    public long getTenderingProcedureId() {
        return tenderingProcedureId;
    }

    public void setTenderingProcedureId(long tenderingProcedureId) {
        this.tenderingProcedureId = tenderingProcedureId;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public boolean isFirstAwardStatistic() {
        return firstAwardStatistic;
    }

    public void setFirstAwardStatistic(boolean firstAwardStatistic) {
        this.firstAwardStatistic = firstAwardStatistic;
    }

    public boolean isDraftAwardStatisticAvailable() {
        return draftAwardStatisticAvailable;
    }

    public void setDraftAwardStatisticAvailable(boolean draftAwardStatisticAvailable) {
        this.draftAwardStatisticAvailable = draftAwardStatisticAvailable;
    }

    public boolean isMessageAvailable() {
        return messageAvailable;
    }

    public void setMessageAvailable(boolean messageAvailable) {
        this.messageAvailable = messageAvailable;
    }

    public boolean isReportAvailable() {
        return reportAvailable;
    }

    public void setReportAvailable(boolean reportAvailable) {
        this.reportAvailable = reportAvailable;
    }

    public Long getLastSentAwardStatisticId() {
        return lastSentAwardStatisticId;
    }

    public void setLastSentAwardStatisticId(Long lastSentAwardStatisticId) {
        this.lastSentAwardStatisticId = lastSentAwardStatisticId;
    }

    public AwardStatisticMessageType getLastAwardStatisticMessageType() {
        return lastAwardStatisticMessageType;
    }

    public void setLastAwardStatisticMessageType(AwardStatisticMessageType lastAwardStatisticMessageType) {
        this.lastAwardStatisticMessageType = lastAwardStatisticMessageType;
    }

    public AwardStatisticStatus getLastAwardStatisticStatus() {
        return lastAwardStatisticStatus;
    }

    public void setLastAwardStatisticStatus(AwardStatisticStatus lastAwardStatisticStatus) {
        this.lastAwardStatisticStatus = lastAwardStatisticStatus;
    }

    public boolean isNoSuccessfulFirstAwardStatistic() {
        return noSuccessfulFirstAwardStatistic;
    }

    public void setNoSuccessfulFirstAwardStatistic(boolean noSuccessfulFirstAwardStatistic) {
        this.noSuccessfulFirstAwardStatistic = noSuccessfulFirstAwardStatistic;
    }
}
