/*
 * Carries the full details of one operator message: identity, subject, body, attachments,
 * recipients, role, type, sender and status flags. Lombok generates the accessors, equality and
 * toString.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.operator.messages;

import de.pelberel.bescha.app.evergabeclient.enums.company.AssignmentRole;
import de.pelberel.bescha.app.evergabeclient.enums.message.OperatorMessageType;
import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.awardingauthority.AwardingAuthorityDTO;

import java.util.Date;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode
@ToString
public class OperatorMessageDetailsDTO {

    /**
     * Boxed, so it can be null before an id is assigned.
     */
    private Long messageId;

    private String subject;

    /**
     * Lombok's equals and hashCode compare this array by content. The getter hands out the same
     * array, so changes to it show in the DTO.
     */
    private byte[] message;

    private List<OperatorMessageDetailsAttachmentDTO> attachments;

    private List<OperatorMessageDetailsRecipientDTO> recipients;

    private AssignmentRole role;

    private OperatorMessageType messageType;

    private Date senderDate;

    private boolean deprecated = false;

    private String senderOperatorName;

    private AwardingAuthorityDTO senderAwardingAuthority;

    private boolean resetProcedureStatus;

}
