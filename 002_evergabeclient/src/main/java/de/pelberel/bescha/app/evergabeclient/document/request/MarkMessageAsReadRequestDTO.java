/*
 * Immutable request payload holding one message id, set once in the constructor and read through
 * the getter; it can be passed wherever a CustomRequestDTO is expected.
 */
package de.pelberel.bescha.app.evergabeclient.document.request;

import de.pelberel.bescha.app.evergabeclient.CustomRequestDTO;

/**
 * Identifies the tenderer message to mark as read.
 */
public class MarkMessageAsReadRequestDTO implements CustomRequestDTO {

    /**
     * May be null, because nothing here checks it.
     */
    private final Long messageId;

    public MarkMessageAsReadRequestDTO(Long messageId) {
        this.messageId = messageId;
    }

    public Long getMessageId() {
        return messageId;
    }
}
