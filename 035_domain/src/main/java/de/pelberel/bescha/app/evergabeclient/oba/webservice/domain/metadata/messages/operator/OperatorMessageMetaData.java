/*
 * Lombok's @Data turns this field list into a mutable bean with getters, setters, equals, hashCode
 * and toString over every field. The bean describes one operator message: its type, subject and
 * sender, its attachments and recipients, and the procedure, lot and reset status it refers to.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.metadata.messages.operator;

import de.pelberel.bescha.app.evergabeclient.enums.company.AssignmentRole;
import de.pelberel.bescha.app.evergabeclient.enums.message.OperatorMessageType;
import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.lot.LotId;
import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.metadata.awardingauthorities.AwardingAuthorityMetaData;
import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.metadata.procedure.TenderCompetitionMetaData;
import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.resetprocedurestatus.ResetProcedureStatusId;
import de.pelberel.bescha.app.evergabeclient.webservice.requestparam.id.OperatorMessageIdRequestParam;

import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class OperatorMessageMetaData {

	 /**
	  * Typed as the request parameter class OperatorMessageIdRequestParam, not as
	  * OperatorMessageId.
	  */
	 private OperatorMessageIdRequestParam id;
	 private OperatorMessageType messageType;
	 private String subject;
	 private String senderName;
	 private String referenceNumber;
	 private Date senderDate;
	 private ResetProcedureStatusId resetProcedureStatusId;
	 private AwardingAuthorityMetaData senderAwardingAuthority;
	 private List<OperatorMessageAttachmentMetaData> attachments;
	 private AssignmentRole recipientRole;
	 private List<CompanyRecipientMetaData> recipients;
	 /**
	  * As a primitive it defaults to false, and Lombok names its getter isDeprecated.
	  */
	 private boolean deprecated;
	 private TenderCompetitionMetaData tenderCompetition;
	 private LotId lotId;
	 private Long lotSequenceNumber;
}
