/*
 * Mutable getter and setter bean that carries a document's descriptive data: its type and
 * recipients, the procedure, competition and lot it belongs to, folder and file name, subject,
 * size, upload id, hash data and creation time. Every field is an object type and is never given
 * an initial value, so any field that is not set reads back as null rather than zero or false.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.documents;

import de.pelberel.bescha.app.evergabeclient.enums.DocumentType;
import de.pelberel.bescha.lib.crypto.documentdigest.DataHashKeyDTO;
import de.pelberel.bescha.lib.crypto.documentdigest.HashInformationDTO;

import java.time.LocalDateTime;
import java.util.UUID;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DocumentMetaData {
    private Long id;
    private Long senderReferenceId;

    private DocumentRecipientMetaData documentRecipientMetaData;
    private DocumentType documentType;
    private Long tenderingProcedureId;
    private Long tenderCompetitionId;
    private String folder;
    private String filename;
    private String subject;
    private Long size;
    private UUID uploadId;
    private Boolean mustBeReturned;
    private DataHashKeyDTO dataHashKeyDTO;
    private HashInformationDTO hashInformation;
    private LocalDateTime creationTime;
    private String additionalReturnInformation;
    private Long lotId;

}
