/*
 * Gathers the full details of one tenderer message: its type, subject, body bytes, attachments,
 * sending company and tenderer name, send date and receiving awarding authority. Lombok @Data
 * generates the accessors, equals, hashCode and toString.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.tenderer.messages;

import de.pelberel.bescha.app.evergabeclient.enums.message.TendererMessageType;
import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.awardingauthority.AwardingAuthorityDTO;
import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.company.CompanyDTO;

import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class TendererMessageDetailsDTO {
	private Long messageId;
	private TendererMessageType type;
	private String subject;
	private byte[] message;
	private List<TendererMessageDetailsAttachmentDTO> attachments;
	private CompanyDTO senderCompany;
	private String senderTendererName;
	private Date senderDate;
	private AwardingAuthorityDTO receiverAwardingAuthority;
}
