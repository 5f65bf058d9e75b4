/*
 * Request object holding a set of message ids. The final field keeps the same set the constructor
 * received, so later changes by the caller show through.
 */
package de.pelberel.bescha.app.evergabeclient.document.request;

import de.pelberel.bescha.app.evergabeclient.CustomRequestDTO;

import java.util.Set;

public class DeactivateMessagesRequestDTO implements CustomRequestDTO {

    private final Set<Long> messageIds;

    public DeactivateMessagesRequestDTO(Set<Long> messageIds) {

        this.messageIds = messageIds;

    }

    public Set<Long> getMessageIds() {
        return messageIds;
    }
}
