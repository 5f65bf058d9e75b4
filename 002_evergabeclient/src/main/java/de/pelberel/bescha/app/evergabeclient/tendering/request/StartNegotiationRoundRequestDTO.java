/*
 * Mutable request describing a negotiation round through a procedure id, a sequence number, an
 * offer deadline and a set of company ids to invite. Unlike most request holders here, every field
 * has a setter, so the object can be adjusted after construction.
 */
package de.pelberel.bescha.app.evergabeclient.tendering.request;

import de.pelberel.bescha.app.evergabeclient.CustomRequestDTO;

import java.util.Date;
import java.util.Set;

public class StartNegotiationRoundRequestDTO implements CustomRequestDTO {
    private long procedureId;
    private long sequenceNumber;
    private Date offerDeadline;
    /**
     * The Set and the Date are kept as the caller's own instances and neither is copied, so later
     * changes to them also alter this request; Date itself is mutable.
     */
    private Set<Long> companyIdsToInvite;

    /**
     * The procedure id and the sequence number are adjacent long parameters, so swapping them
     * compiles silently; pass the procedure id first.
     */
    public StartNegotiationRoundRequestDTO(long procedureId, long sequenceNumber, Date offerDeadline, Set<Long> companyIdsToInvite) {
        this.procedureId = procedureId;
        this.sequenceNumber = sequenceNumber;
        this.offerDeadline = offerDeadline;
        this.companyIdsToInvite = companyIdsToInvite;
    }

    public long getProcedureId() {
        return procedureId;
    }

    public void setProcedureId(long procedureId) {
        this.procedureId = procedureId;
    }

    public long getSequenceNumber() {
        return sequenceNumber;
    }

    public void setSequenceNumber(long sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    public Date getOfferDeadline() {
        return offerDeadline;
    }

    public void setOfferDeadline(Date offerDeadline) {
        this.offerDeadline = offerDeadline;
    }

    public Set<Long> getCompanyIdsToInvite() {
        return companyIdsToInvite;
    }

    public void setCompanyIdsToInvite(Set<Long> companyIdsToInvite) {
        this.companyIdsToInvite = companyIdsToInvite;
    }
}
