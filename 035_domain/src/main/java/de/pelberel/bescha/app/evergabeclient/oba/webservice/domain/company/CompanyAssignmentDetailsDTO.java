/*
 * Flattened, mutable view of one company assignment, with company, lot and participation details.
 * Lombok @Data supplies accessors and value-based equality.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.company;

import de.pelberel.bescha.app.evergabeclient.enums.company.AssignmentRole;

import java.util.Date;

import lombok.Data;

@Data
public class CompanyAssignmentDetailsDTO {

    private Long assignmentId;
    private Long companyId;
    private String companyName;
    private String city;
    private Long lotId;
    private String lotIdentifier;
    private AssignmentRole assignmentRole;
    private boolean revoked;
    private Date participationDate;
    /**
     * These boxed Booleans, unlike the primitive revoked, can hold null as well as true and false.
     */
    private Boolean participationRequestSubmitted;
    private Boolean offerSubmitted;

}
