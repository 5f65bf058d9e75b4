/*
 * Mutable record describing a stored notice file: its business id, form kind, status, send time,
 * file name, size, sequence number and format, with Lombok @Data supplying accessors and value
 * equality.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.eforms;

import de.pelberel.bescha.app.evergabeclient.enums.NoticeFormat;
import de.pelberel.bescha.app.evergabeclient.enums.NoticeStatus;
import de.pelberel.bescha.app.evergabeclient.enums.procedure.FormularKind;
import de.pelberel.bescha.app.evergabeclient.valueobjects.notice.NoticeBusinessId;

import java.time.LocalDateTime;

import lombok.Data;

@Data
public class NoticeFileMetadata {
    private NoticeBusinessId noticeBusinessId;
    private FormularKind formularKind;
    private NoticeStatus status;
    private LocalDateTime sentDate;
    private String fileName;
    /**
     * Primitive longs start at 0, so an unset size or sequence number reads as zero.
     */
    private long fileSize;
    private long sequenceNumber;
    private NoticeFormat format;

}
