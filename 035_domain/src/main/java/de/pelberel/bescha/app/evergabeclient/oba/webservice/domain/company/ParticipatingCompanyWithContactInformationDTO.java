/*
 * Flattens a company assignment into plain fields: identity and role, company address and contact,
 * editor contact, revocation and participation date; @Data generates accessors, equals, hashCode
 * and toString.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.company;

import de.pelberel.bescha.app.evergabeclient.enums.company.AssignmentRole;

import java.util.Date;

import lombok.Data;

/**
 * DTO for transferring participating company data.
 */
@Data
public class ParticipatingCompanyWithContactInformationDTO {
    private Long companyAssignmentId;
    private Long companyId;
    private String companyName;
    private AssignmentRole assignmentRole;

    private String companyVatNumber;
    private String companyStreetName;
    private String companyPostCode;
    private String companyCity;
    /**
     * Country is a free String here, unlike the RegionCode enum in ParticipatingCompanyDetailsDTO.
     */
    private String companyCountry;
    private String companyPhoneNumber;
    private String companyMailAddress;

    private String editorName;
    private String editorMailAddress;
    private String editorPhoneNumber;

    private boolean revoked;

    private Date participationDate;
}
