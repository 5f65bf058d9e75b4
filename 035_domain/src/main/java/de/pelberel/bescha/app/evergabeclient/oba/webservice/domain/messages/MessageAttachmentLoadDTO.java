package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.messages;

import lombok.EqualsAndHashCode;

/**
 * An attachment of a message, as a message display lists it. Its callers read no member of it.
 */
@EqualsAndHashCode
public class MessageAttachmentLoadDTO {
}
