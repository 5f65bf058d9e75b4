package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.company;

import java.time.LocalDateTime;

/**
 * Represents the data of a company assignment as shown in a tree.
 */
public record CompanyAssignmentTreeDataDTO(
    CompanyId companyId,
    String companyName,
    boolean revoked,
    boolean inactiveParticipation,
    LocalDateTime participationDate) {}
