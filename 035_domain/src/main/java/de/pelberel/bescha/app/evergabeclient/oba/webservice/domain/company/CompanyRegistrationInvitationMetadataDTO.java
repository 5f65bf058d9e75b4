/*
 * Serializable holder pairing the date an invitation to register a company was sent with the date
 * it expires; both are fixed at construction.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.company;

import java.io.Serializable;
import java.util.Date;

public class CompanyRegistrationInvitationMetadataDTO implements Serializable {


    private final Date invitationDate;
    private final Date expirationDate;

    /**
     * Both dates are stored as given, with no check that expiration follows invitation or that
     * either is non-null.
     */
    public CompanyRegistrationInvitationMetadataDTO(Date invitationDate, Date expirationDate) {
        this.invitationDate = invitationDate;
        this.expirationDate = expirationDate;
    }

    public Date getInvitationDate() {
        return invitationDate;
    }

    public Date getExpirationDate() {
        return expirationDate;
    }

}
