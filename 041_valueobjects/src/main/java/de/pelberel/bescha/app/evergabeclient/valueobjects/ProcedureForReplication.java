/*
 * Immutable, non-serializable triple of procedure id, topic and reference number for replication,
 * exposed only through Lombok getters.
 */
package de.pelberel.bescha.app.evergabeclient.valueobjects;

import java.util.Objects;

import lombok.Getter;

public class ProcedureForReplication {

    @Getter
    private final long procedureId;

    @Getter
    private final String topic;

    private @Getter final String referenceNumber;

    public ProcedureForReplication(long procedureId, String topic, String referenceNumber) {
        this.procedureId = procedureId;
        // A null topic or reference number fails here with a NullPointerException carrying the
        // given message. The primitive procedureId needs no check.
        this.topic = Objects.requireNonNull(topic, "Topic muss gesetzt sein.");
        this.referenceNumber = Objects.requireNonNull(referenceNumber, "ReferenceNumber muss gesetzt sein.");
    }
}
