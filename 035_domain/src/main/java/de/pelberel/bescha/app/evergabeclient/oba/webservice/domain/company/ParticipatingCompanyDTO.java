/*
 * Mutable serializable row describing a company's participation in a procedure, with
 * Lombok-generated accessors plus a German label for its role.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.company;

import de.pelberel.bescha.app.evergabeclient.enums.company.AssignmentRole;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import lombok.Data;

@Data
public class ParticipatingCompanyDTO implements Serializable {

    private Long companyId;
    /**
     * Ids of lots for which the company sent a participation request, kept apart from lots with an
     * offer.
     */
    private List<Long> participationRequestForLots;
    private List<Long> offerForLots;
    private String companyName;
    private AssignmentRole assignmentRole;
    private String city;
    private String phoneNumber;
    private String editorName;
    private boolean revoked;
    private Long lotId;
    private Date participationDate;
    private String lotAsString;

    /**
     * Uses the German locale regardless of the caller's; throws NullPointerException when no role
     * is set.
     */
    public String getCompanyRoleAsString() {
        return assignmentRole.toLocalizedString(Locale.GERMAN);
    }
}
