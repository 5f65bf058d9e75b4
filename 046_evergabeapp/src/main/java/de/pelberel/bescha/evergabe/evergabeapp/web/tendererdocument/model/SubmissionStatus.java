/*
 * Lists the steps of a submission in sequence, each carrying an explicit order number from 1 to 6.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.model;

public enum SubmissionStatus {
    NOT_STARTED(1),
    PACKED(2),
    HASHES_CHECKED(3),
    UPLOADING(4),
    UPLOADED(5),
    FINISHED(6);

    private final int order;

    SubmissionStatus(final int order) {
        this.order = order;
    }

    public int getOrder() {
        return order;
    }
}
