/*
 * Mutable request holding a primitive long procedureId and a Date offer deadline, both of which
 * setters can replace after construction.
 */
package de.pelberel.bescha.app.evergabeclient.tendering.request;

import de.pelberel.bescha.app.evergabeclient.CustomRequestDTO;

import java.util.Date;

public class UpdateNegotiationRoundRequestDTO implements CustomRequestDTO {
    private long procedureId;
    private Date offerDeadline;

    public UpdateNegotiationRoundRequestDTO(long procedureId, Date offerDeadline) {
        this.procedureId = procedureId;
        // The Date is stored as the caller's instance, not a copy, so mutating it later through
        // Date's own setters also changes this request's deadline.
        this.offerDeadline = offerDeadline;
    }

    public long getProcedureId() {
        return procedureId;
    }

    public void setProcedureId(long procedureId) {
        this.procedureId = procedureId;
    }

    public Date getOfferDeadline() {
        return offerDeadline;
    }

    public void setOfferDeadline(Date offerDeadline) {
        this.offerDeadline = offerDeadline;
    }
}
