/*
 * Adds a byte size and a name-with-size display text to the attachment load data. Lombok generates
 * accessors, and equals and hashCode also cover the parent's fields.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.tenderer.messages;

import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.messages.MessageAttachmentLoadDTO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class TendererMessageDetailsAttachmentDTO extends MessageAttachmentLoadDTO {
	private Long size;
	private String nameWithSize;
}
