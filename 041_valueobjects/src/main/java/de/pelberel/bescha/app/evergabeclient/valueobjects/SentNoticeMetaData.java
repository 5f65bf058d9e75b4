/*
 * Plain Lombok data holder with a getter and setter for each field. The Date fields are mutable
 * objects handed over as they are, and the TED outcome comes as a TedReasonCode plus a link
 * string.
 */
package de.pelberel.bescha.app.evergabeclient.valueobjects;

import de.pelberel.bescha.app.evergabeclient.enums.esender.TedReasonCode;

import java.util.Date;

import lombok.Data;

/**
 * The metadata of a notice sent through the e-Sender, as the e-Sender table shows it.
 */
@Data
public class SentNoticeMetaData {

    private Long id;
    private Long submissionId;
    private String referenceNumber;
    private String xmlForm;
    private String noDocExt;
    private String noDocOjs;
    private Date shippingDate;
    private Date answerDate;
    private Date publicationDate;
    private String status;
    private String tedLink;
    private TedReasonCode tedReasonCode;
}
