/*
 * Holds the metadata of one eVergabe document on top of the body it inherits from DokumentBody:
 * sender ids, procedure and lot references, dates, sizes, recipients and hash information.
 * Lombok's @Data adds accessors, equals and hashCode for fields with no hand-written accessor, and
 * the explicit getters and setters here take precedence. The class is a mutable holder with no
 * validation, so every reference field accepts null. clone builds a partial copy through the
 * no-arg constructor, and toString lists the fields by reflection.
 */
package de.pelberel.bescha.app.evergabeclient.valueobjects;

import de.pelberel.bescha.app.evergabeclient.enums.DocumentType;
import de.pelberel.bescha.app.evergabeclient.oefa.domain.TenderCompetitionDTO;
import de.pelberel.bescha.lib.crypto.documentdigest.DataHashKeyDTO;
import de.pelberel.bescha.lib.crypto.documentdigest.HashInformationDTO;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import lombok.Data;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

@Data
public class EVergabeDokument extends DokumentBody {

    /**
     * Fixes the serialized form of this class. Changing the value makes instances serialized under
     * the old value fail to deserialize.
     */
    private static final long serialVersionUID = -631603954073777597L;

    /**
     * clone does not copy this field, so a copy always has null here.
     */
    private Long referencedServerId;

    /**
     * Stays at -1 until setId is called. clone copies it, so a copy of an unsaved document also
     * holds -1.
     */
    private long id = -1;

    private String betreff;
    private Date eingangsdatum;
    /**
     * The placeholder keeps getFilename non-null until setFilename is called. clone overwrites it
     * with the source's value, even when that value is null.
     */
    private String filename = "kein Deteiname";
    private Long senderID; //Die Kommunikationsadressen-ID (kommunikationsadrID) des Absenders (vergabestelle Herausgeber)
    private Long inhaberSenderID; //Die Kommunikationsadressen-ID (kommunikationsadrID) des Adresseninhabers, wenn ein Unternehmen über seinen B2B-Account versendet.
    private DocumentType documentType;
    private Long docSize; //size oder encSize
    /**
     * This is a primitive, so it reads 0 when never set. clone does not copy it, so a copy reports
     * 0 whatever the source held.
     */
    private long originalDocSize; //Dokumentgröße vor der Verschlüsselung
    private Long laufendNummer;
    private Long verfahrensID; //verfahrensID (ist auf der Plattform die evergabeVerfahrensID)

    private String ordner;

    private boolean veraltet = false;

    /**
     * Starts as FALSE, but setMustBeReturned accepts null, so callers that unbox it must check for
     * null. clone does not copy it, so a copy is always FALSE.
     */
    private Boolean mustBeReturned = Boolean.FALSE; //Dieses Flag signalisiert, ob das aktuelle Dokument
    // von dem produzierenden Bewerber zurückgemeldet werden muss.

    private Date evergabeVersion;
    private Date lastChangeDate;
    private Date sentDate;
    private Date foreignVersion;
    private String guid;
    private String senderName;
    private UUID uploadId;

    private Long companyAssignmentId; //Bezug zur Bewerbung

    private TenderCompetitionDTO tenderCompetition;

    private Empfaengerliste recipients;

    private String geschaeftszeichen;
    private Long resetProcedureStatusId;

    /**
     * Starts as an empty map, so getHashInformations returns null only after
     * setHashInformations(null). The setter and clone pass the map reference along, and entries
     * added through one holder show up in every holder sharing that map.
     */
    private Map<DataHashKeyDTO, HashInformationDTO> hashInformations = new HashMap<>();

    private String additionalReturnInformation;

    private Long lotId;
    private Long lotSequenceNumber;


    public EVergabeDokument() {
    }

    /**
     * Sets only the type. All other fields keep their declared defaults: id -1, the placeholder
     * filename, mustBeReturned FALSE and an empty hash map.
     */
    public EVergabeDokument(final DocumentType documentType) {
        this.documentType = documentType;
    }

    public String getOrdner() {
        return this.ordner;
    }

    public String getFilename() {
        return filename;
    }

    public String getBetreff() {
        return betreff;
    }

    public Date getEingangsdatum() {
        return eingangsdatum;
    }

    public long getId() {
        return id;
    }

    public Long getSenderID() {
        return senderID;
    }

    /**
     * gets the user-associated company id of the sender of this document.
     *
     * @return can be null
     */
    public Long getInhaberSenderID() {
        return inhaberSenderID;
    }

    public DocumentType getDocumentType() {
        return documentType;
    }

    public Long getVerfahrensID() {
        return verfahrensID;
    }

    public void setFilename(final String filenameN) {
        this.filename = filenameN;
    }

    public void setBetreff(final String newBetreff) {
        this.betreff = newBetreff;
    }

    public void setEingangsdatum(final Date newEingangsdatum) {
        this.eingangsdatum = newEingangsdatum;
    }

    public void setId(final long newId) {
        this.id = newId;
    }

    public void setSenderID(final Long newSenderID) {
        this.senderID = newSenderID;
    }

    /**
     * sets the user-associated company's id of the sender of this document.
     *
     * @param newInhaberSenderID can be null
     */
    public void setInhaberSenderID(final Long newInhaberSenderID) {
        this.inhaberSenderID = newInhaberSenderID;
    }

    public void setDocumentType(final DocumentType documentType) {
        this.documentType = documentType;
    }

    public void setVerfahrensID(final Long newVerfahrensID) {
        this.verfahrensID = newVerfahrensID;
    }

    public Long getDocSize() {
        return docSize;
    }

    public void setDocSize(final Long newDocSize) {
        this.docSize = newDocSize;
    }

    public Long getLaufendNummer() {
        return this.laufendNummer;
    }

    public Empfaengerliste getRecipients() {
        return this.recipients;
    }

    public void setOrdner(final String ordner) {
        this.ordner = ordner;
    }

    public void setRecipients(final Empfaengerliste recipients) {
        this.recipients = recipients;
    }

    public String getGeschaeftszeichen() {
        return geschaeftszeichen;
    }

    public void setGeschaeftszeichen(final String newGeschaeftszeichen) {
        this.geschaeftszeichen = newGeschaeftszeichen;
    }

    public void setLaufendNummer(final Long laufendNummer) {
        this.laufendNummer = laufendNummer;
    }

    public UUID getUploadId() {
        return uploadId;
    }

    public void setUploadId(UUID uploadId) {
        this.uploadId = uploadId;
    }

    /**
     * Builds the copy with new EVergabeDokument() rather than super.clone, so only the fields
     * assigned below carry over. ordner, laufendNummer, guid, senderName, sentDate,
     * companyAssignmentId, referencedServerId, lot fields and additionalReturnInformation keep
     * their constructor defaults. For example, a source with originalDocSize 2048 and ordner "A"
     * yields a copy with 0 and null.
     */
    @Override
    public Object clone() {
        EVergabeDokument dok = new EVergabeDokument();

        // Copies the reference, so the original and the copy share one Empfaengerliste, and
        // changes to it through either are seen by both.
        dok.setRecipients(this.getRecipients());

        dok.setBetreff(this.getBetreff());
        dok.setDocSize(this.getDocSize());
        // Unlike the three version dates below, this Date is shared rather than copied, so
        // mutating it on one document changes the other.
        dok.setEingangsdatum(this.getEingangsdatum());
        dok.setFilename(this.getFilename());
        dok.setId(this.getId());
        dok.setSenderID(this.getSenderID());
        dok.setInhaberSenderID(this.getInhaberSenderID());
        dok.setDocumentType(this.getDocumentType());
        dok.setVerfahrensID(this.getVerfahrensID());
        // Passes on whatever getBody returns, without copying it.
        dok.setBody(this.getBody());
        dok.setVeraltet(this.isVeraltet());
        dok.setGeschaeftszeichen(this.getGeschaeftszeichen());

        dok.setUploadId(this.getUploadId());
        // The TenderCompetitionDTO is shared, not duplicated.
        dok.setTenderCompetition(this.getTenderCompetition());

        dok.setResetProcedureStatusId(this.getResetProcedureStatusId());

        // Shares the same map instance, so adding a hash entry to the copy also adds it to the
        // original.
        dok.setHashInformations(this.getHashInformations());

        // Each of these three dates gets its own Date instance, so calling setTime on the copy's
        // date leaves the original's unchanged. A null date stays null in the copy.
        if (this.evergabeVersion != null) {
            dok.evergabeVersion = (Date) this.evergabeVersion.clone();
        }
        if (this.lastChangeDate != null) {
            dok.lastChangeDate = (Date) this.lastChangeDate.clone();
        }
        if (this.foreignVersion != null) {
            dok.foreignVersion = (Date) this.foreignVersion.clone();
        }
        return dok;
    }

    public boolean isVeraltet() {
        return veraltet;
    }

    public void setVeraltet(final boolean veraltet) {
        this.veraltet = veraltet;
    }

    /**
     * Returns the boxed value, which can be null if a caller set it so.
     */
    public Boolean getMustBeReturned() {
        return mustBeReturned;
    }

    public void setMustBeReturned(Boolean mustBeReturned) {
        this.mustBeReturned = mustBeReturned;
    }

    public long getOriginalDocSize() {
        return originalDocSize;
    }

    /**
     * Holds the size before encryption, while docSize may hold the encrypted size. The two are set
     * independently and are not checked against each other.
     */
    public void setOriginalDocSize(final long originalDocSize) {
        this.originalDocSize = originalDocSize;
    }

    public void setEvergabeVersion(final Date evergabeVersion) {
        this.evergabeVersion = evergabeVersion;
    }

    public Date getEvergabeVersion() {
        return evergabeVersion;
    }

    public Date getLastChangeDate() {
        return lastChangeDate;
    }

    public void setLastChangeDate(Date lastChangeDate) {
        this.lastChangeDate = lastChangeDate;
    }

    public void setForeignVersion(final Date foreignVersion) {
        this.foreignVersion = foreignVersion;
    }

    public Date getForeignVersion() {
        return foreignVersion;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(final String gUID) {
        this.guid = gUID;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(final String senderName) {
        this.senderName = senderName;
    }

    @Override
    public String toString() {
        // Reflection lists the fields declared here and those inherited from the superclass,
        // skipping statics. Nested objects such as recipients, tenderCompetition and the hash map
        // appear through their own toString, so the output grows with them.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

    /**
     * Get the id of the CompanyAssignment this document refers to.
     * <p>
     * can be null
     *
     * @return the id or null
     */
    public Long getCompanyAssignmentId() {
        return companyAssignmentId;
    }

    /**
     * Set the id of the CompanyAssignment this document refers to.
     *
     * @param companyAssignmentId
     */
    public void setCompanyAssignmentId(Long companyAssignmentId) {
        this.companyAssignmentId = companyAssignmentId;
    }

    /**
     * Id of the original document in the eVergabe database
     *
     * @return id of the original document in the eVergabe database
     */
    public Long getReferencedServerId() {
        return referencedServerId;
    }

    public void setReferencedServerId(Long referencedServerId) {
        this.referencedServerId = referencedServerId;
    }

    public void setTenderCompetition(TenderCompetitionDTO tenderCompetition) {
        this.tenderCompetition = tenderCompetition;
    }

    public TenderCompetitionDTO getTenderCompetition() {
        return tenderCompetition;
    }


    public Long getResetProcedureStatusId() {
        return resetProcedureStatusId;
    }

    public void setResetProcedureStatusId(Long resetProcedureStatusId) {
        this.resetProcedureStatusId = resetProcedureStatusId;
    }

    public Map<DataHashKeyDTO, HashInformationDTO> getHashInformations() {
        return hashInformations;
    }

    public void setHashInformations(Map<DataHashKeyDTO, HashInformationDTO> hashInformations) {
        // Stores the given reference without copying. Passing null makes getHashInformations
        // return null from then on.
        this.hashInformations = hashInformations;
    }

    public String getAdditionalReturnInformation() {
        return additionalReturnInformation;
    }

    public void setAdditionalReturnInformation(String additionalReturnInformation) {
        this.additionalReturnInformation = additionalReturnInformation;
    }

    public Date getSentDate() {
        return sentDate;
    }

    public void setSentDate(Date sentDate) {
        this.sentDate = sentDate;
    }

    public Long getLotId() {
        return lotId;
    }

    /**
     * lotId and lotSequenceNumber are independent nullable values. clone copies neither of them.
     */
    public void setLotId(Long lotId) {
        this.lotId = lotId;
    }

    public Long getLotSequenceNumber() {
        return lotSequenceNumber;
    }

    public void setLotSequenceNumber(Long lotSequenceNumber) {
        this.lotSequenceNumber = lotSequenceNumber;
    }
}
