/*
 * Describes one procedure as a mutable bean: id, topic, tendering type and framework, reference
 * and deadline, plus the current tender competition stage, awarding authority name, release date,
 * validity period and CPV codes. The six-argument constructor fills only the first six of these,
 * and the rest stay null until their setters run. Its field names match, one for one, the string
 * constants in ProcedureDTO_, so a renamed field no longer matches its constant.
 */
package de.pelberel.bescha.app.evergabeclient.oefa.domain;

import de.pelberel.bescha.app.evergabeclient.enums.procedure.TenderingFramework;
import de.pelberel.bescha.app.evergabeclient.enums.procedure.TenderingType;
import de.pelberel.bescha.lib.annotation.processing.MetaModel;

import java.util.Date;

@MetaModel
public class ProcedureDTO {

    /**
     * Boxed, so it is null after the no-argument constructor or when the six-argument constructor
     * receives null.
     */
    private Long         id;
    private String       topic;
    private TenderingType tenderingType;
    private TenderingFramework tenderingFramework;
    private String       reference;
    /**
     * Zeitpunkt, zu dem spätestens die Teilnahmeanträge eingereicht werden müssen. Bei unbeschränkter Ausschreibung identisch mit Angebotsabgabe.
     */
    private Date         deadline;

    /**
     * Null unless set; TenderCompetitionDTO carries its own offer deadline, which is separate from
     * the deadline field above.
     */
    private TenderCompetitionDTO currentTenderCompetition;

    private String awardingAuthorityName;

    private Date releaseDate;

    private Date validityPeriod;

    /**
     * Stored and returned by reference, so callers share the same array, which is null until set.
     */
    private String[] cpvCodes;

    /**
     * Leaves every field null, for population through the setters.
     */
    public ProcedureDTO() {

    }

    public ProcedureDTO(Long id, String topic, TenderingType tenderingType,
                        TenderingFramework tenderingFramework, String reference, Date deadline) {
        super();
        this.id = id;
        this.topic = topic;
        this.tenderingType = tenderingType;
        this.tenderingFramework = tenderingFramework;
        this.reference = reference;
        this.deadline = deadline;
    }

    public Long getId() {
        return id;
    }

    public String getTopic() {
        return topic;
    }

    public TenderingType getTenderingType() {
        return tenderingType;
    }

    public TenderingFramework getTenderingFramework() {
        return tenderingFramework;
    }

    public String getReference() {
        return reference;
    }

    public Date getDeadline() {
        return deadline;
    }

    /**
     * Takes a primitive long, so a caller cannot reset the id to null here; passing a null Long
     * would throw a NullPointerException on unboxing.
     */
    public void setId(long id) {
        this.id = id;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public void setTenderingType(TenderingType tenderingType) {
        this.tenderingType = tenderingType;
    }

    public void setTenderingFramework(TenderingFramework tenderingFramework) {
        this.tenderingFramework = tenderingFramework;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setDeadline(Date deadline) {
        this.deadline = deadline;
    }

    public TenderCompetitionDTO getCurrentTenderCompetition() {
        return currentTenderCompetition;
    }

    public void setCurrentTenderCompetition(TenderCompetitionDTO currentTenderCompetition) {
        this.currentTenderCompetition = currentTenderCompetition;
    }

    public String getAwardingAuthorityName() {
        return awardingAuthorityName;
    }

    public void setAwardingAuthorityName(String awardingAuthorityName) {
        this.awardingAuthorityName = awardingAuthorityName;
    }

    public Date getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseDate(Date releaseDate) {
        this.releaseDate = releaseDate;
    }

    public Date getValidityPeriod() {
        return validityPeriod;
    }

    public void setValidityPeriod(Date validityPeriod) {
        this.validityPeriod = validityPeriod;
    }

    public String[] getCpvCodes() {
        return cpvCodes;
    }

    public void setCpvCodes(String[] cpvCodes) {
        this.cpvCodes = cpvCodes;
    }
}
