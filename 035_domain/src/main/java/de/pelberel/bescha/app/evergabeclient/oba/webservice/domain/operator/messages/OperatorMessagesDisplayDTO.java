/*
 * List row form of an operator message. It adds a deprecation flag, a reference number, the
 * message type, the sending authority and grouped recipients to the display fields inherited from
 * AbstractMessageDisplayDTO.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.operator.messages;

import de.pelberel.bescha.app.evergabeclient.enums.message.OperatorMessageType;
import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.awardingauthority.AwardingAuthorityDTO;
import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.messages.AbstractMessageDisplayDTO;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * callSuper makes equality also compare the inherited display fields, and the no-argument
 * constructor leaves every field at its default.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@ToString
public class OperatorMessagesDisplayDTO extends AbstractMessageDisplayDTO {

    private boolean deprecated;

    private String referenceNumber;

    private OperatorMessageType messageType;

    private AwardingAuthorityDTO senderAwardingAuthority;

    /**
     * Holds recipients either as a role or as a company list, as RecipientsDTO's constructors set
     * them.
     */
    private RecipientsDTO recipients;

}
