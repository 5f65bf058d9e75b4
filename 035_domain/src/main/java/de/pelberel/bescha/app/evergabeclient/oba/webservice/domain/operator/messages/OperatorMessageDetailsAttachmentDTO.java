/*
 * Attachment entry for message details that adds a size and a display label to the inherited load
 * data.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.operator.messages;

import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.messages.MessageAttachmentLoadDTO;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Because callSuper is true, equality compares the inherited fields as well as these two.
 */
@Getter
@Setter
@EqualsAndHashCode(callSuper = true)
@ToString
public class OperatorMessageDetailsAttachmentDTO extends MessageAttachmentLoadDTO {

    private long size;

    /**
     * Nothing in this class derives this label from size.
     */
    private String nameWithSize;

}
