/*
 * Abstract mutable holder for the data shown for a message: identifier, subject, attachment list,
 * sender date and name, and optional references to a reset procedure status, a negotiation round
 * and a lot sequence number. Subclasses add their own fields, and every accessor here only reads
 * or replaces a field.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.messages;

import java.util.Date;
import java.util.List;

public abstract class AbstractMessageDisplayDTO {
    private Long messageId;

    private String subject;

    /**
     * Has no initialiser, so it is null rather than empty until setAttachments is called; callers
     * that iterate it must handle null.
     */
    private List<MessageAttachmentLoadDTO> attachments;

    /**
     * The getter and setter pass the mutable Date object itself, so changing it elsewhere also
     * changes this DTO.
     */
    private Date senderDate;

    private String senderName;

    private Long resetProcedureStatusId;

    private String negotiationRound;

    private Long lotSequenceNumber;

    public Long getMessageId() {
        return messageId;
    }

    public void setMessageId(Long messageId) {
        this.messageId = messageId;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public List<MessageAttachmentLoadDTO> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<MessageAttachmentLoadDTO> attachments) {
        this.attachments = attachments;
    }

    public Date getSenderDate() {
        return senderDate;
    }

    public void setSenderDate(Date senderDate) {
        this.senderDate = senderDate;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public Long getResetProcedureStatusId() {
        return resetProcedureStatusId;
    }

    public void setResetProcedureStatusId(Long resetProcedureStatusId) {
        this.resetProcedureStatusId = resetProcedureStatusId;
    }

    public String getNegotiationRound() {
        return negotiationRound;
    }

    public void setNegotiationRound(String negotiationRound) {
        this.negotiationRound = negotiationRound;
    }

    public Long getLotSequenceNumber() {
        return lotSequenceNumber;
    }

    public void setLotSequenceNumber(Long lotSequenceNumber) {
        this.lotSequenceNumber = lotSequenceNumber;
    }
}
