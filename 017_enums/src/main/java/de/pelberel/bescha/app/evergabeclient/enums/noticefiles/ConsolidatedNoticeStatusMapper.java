/*
 * Collapses a detailed NoticeStatus into one of four consolidated states.
 */
package de.pelberel.bescha.app.evergabeclient.enums.noticefiles;

import de.pelberel.bescha.app.evergabeclient.enums.NoticeStatus;

public class ConsolidatedNoticeStatusMapper {

    public ConsolidatedNoticeStatus getConsolidatedStatus(NoticeStatus status) {

        // A null status throws NullPointerException from the switch. Any status not listed reaches
        // default and throws IllegalStateException.
        switch (status) {
        case STOPPED:
            return ConsolidatedNoticeStatus.NOT_PUBLISHED;
        case STOPPING:
        case PUBLISHED_UNDER_RESERVE:
        case IN_PROGRESS:
            return ConsolidatedNoticeStatus.PENDING;

        case PUBLISHED:
            return ConsolidatedNoticeStatus.PUBLISHED;

        case REJECTED:
            return ConsolidatedNoticeStatus.REJECTED;

        default:
            throw new IllegalStateException("Unbekannter Status %s".formatted(status));
        }
    }

}
