/*
 * Immutable value for one notice message, holding its procedure and notice ids, tracking id,
 * dates, status fields, links, stop flag and validation report.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.vedi;

import de.pelberel.bescha.app.evergabeclient.enums.procedure.FormularType;
import de.pelberel.bescha.app.evergabeclient.valueobjects.notice.NoticeBusinessId;

import java.util.Date;
import java.util.UUID;

import lombok.Value;

/**
 * Lombok makes each field private final and generates getters, an all-arguments constructor in
 * field order, equals, hashCode and toString.
 */
@Value
public class VeDiMessage {
    long procedureId;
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
