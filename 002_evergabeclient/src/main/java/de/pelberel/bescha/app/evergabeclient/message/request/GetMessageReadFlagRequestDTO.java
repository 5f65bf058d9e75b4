/*
 * Immutable request value holding one message id as a primitive long, so callers must supply a
 * concrete number rather than null.
 */
package de.pelberel.bescha.app.evergabeclient.message.request;

import de.pelberel.bescha.app.evergabeclient.CustomRequestDTO;

public class GetMessageReadFlagRequestDTO implements CustomRequestDTO {
    private final long messageId;

    public GetMessageReadFlagRequestDTO(long messageId) {
        this.messageId = messageId;
    }

    public long getMessageId() {
        return this.messageId;
    }
}
