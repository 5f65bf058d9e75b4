/*
 * Immutable Lombok value describing one notice message: its identifiers, dates, TED and DOE
 * statuses, links and validation report.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.vedi;

import de.pelberel.bescha.app.evergabeclient.enums.procedure.FormularType;
import de.pelberel.bescha.app.evergabeclient.valueobjects.notice.NoticeBusinessId;

import java.util.Date;
import java.util.UUID;

import lombok.Value;

/**
 * Lombok makes every field private and final and generates an all-args constructor in field order,
 * so adding or reordering fields changes that constructor's parameter list.
 */
@Value
public class VeDiMessage {
    NoticeBusinessId noticeBusinessId;
    FormularType formularType;
    String referenceNumber;
    UUID trackingId;
    Date sentDate;
    Date publicationDate;
    String status;
    String rejectReason;
    TedStatus tedStatus;
    DoeStatus doeStatus;
    String tedLink;
    String doeLink;
    boolean stopRequested;
    String validationReport;
}
