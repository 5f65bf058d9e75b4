/*
 * Holds one row of a tenderer message list on top of the common display fields. The row carries
 * the message type, the company with its role and deletion flag, read state, reference number,
 * receiving authority and decryption mode. Lombok generates getters and setters only.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.tenderer.messages;

import de.pelberel.bescha.app.evergabeclient.enums.company.AssignmentRole;
import de.pelberel.bescha.app.evergabeclient.enums.message.TendererMessageType;
import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.awardingauthority.AwardingAuthorityDTO;
import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.messages.AbstractMessageDisplayDTO;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TendererMessagesDisplayDTO extends AbstractMessageDisplayDTO {
	private TendererMessageType type;
	private Long companyId;
	private String companyName;
	/**
	 * Primitive flags, so deletedCompany and read are false until set.
	 */
	private boolean deletedCompany;
	private AssignmentRole companyRole;
	private boolean read;
	private String referenceNumber;
	private AwardingAuthorityDTO receiverAwardingAuthority;
	/**
	 * Null until set; otherwise one of NONE, MISSING_DOWNLOAD or DECRYPT for this row.
	 */
	private DecryptTendererMessageMode decryptTendererMessageMode;
}
