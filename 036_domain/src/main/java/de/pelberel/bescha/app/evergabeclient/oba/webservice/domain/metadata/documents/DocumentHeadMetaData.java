/*
 * Mutable bean that holds a document's context: its folder and filename, sender and recipients,
 * timestamps, sizes, hash information, and links to a competition and a lot. Lombok generates a
 * getter and setter for every field without validation. Any field may therefore be null, except
 * the two primitive flags.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.metadata.documents;

import de.pelberel.bescha.app.evergabeclient.enums.DocumentType;
import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.metadata.procedure.TenderCompetitionMetaData;
import de.pelberel.bescha.lib.crypto.documentdigest.DataHashKeyDTO;
import de.pelberel.bescha.lib.crypto.documentdigest.HashInformationDTO;

import java.util.Date;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import lombok.Getter;
import lombok.Setter;

/**
 * Additional Metadata of a document. Here you can find Metadata relating to the
 * context of the document, e.g. the sender and the recipients
 */
@Getter
@Setter
public class DocumentHeadMetaData {

    private Long id;

    private Long tenderingProcedureId;

    private Long senderId;

    private Long ownerSenderId;

    private Long referencedServerId;

    private Long companyAssignmentId;

    private Long resetProcedureStatusId;

    /**
     * Because this is a Set, each recipient id is held at most once.
     */
    private Set<Long> recipientIds;

    private Integer recipientGroupId;

    private DocumentType documentType;

    private String folder;

    private String subFolder;

    private String filename;

    private String subject;

    private String senderName;

    private Date dateOfReceipt;

    private Date lastChangeDate;

    private Date foreignVersion;

    private Date evergabeVersion;

    private Date sentDate;

    private Long sequenceNumber;

    private Long size;

    private Long originalSize;

    private String guid;

    private UUID uploadId;

    private String referenceNumber;

    /**
     * Primitive flag, so it defaults to false and Lombok names its getter isDeprecated.
     */
    private boolean deprecated;

    /**
     * Boxed, unlike deprecated and read, so it can be null when unset; its getter is
     * getMustBeReturned.
     */
    private Boolean mustBeReturned;

    private boolean read;

    /**
     * Keyed by DataHashKeyDTO, so lookups depend on that type's equals and hashCode.
     */
    private Map<DataHashKeyDTO, HashInformationDTO> hashInformations;

    private TenderCompetitionMetaData tenderCompetition;

    private String additionalReturnInformation;

    private Long lotId;

    private Long lotSequenceNumber;
}
