/*
 * Immutable record of one company assignment for a status dialog. It combines typed company and
 * lot ids with display names and the revoked flag.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.company;

import de.pelberel.bescha.app.evergabeclient.enums.company.AssignmentRole;
import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.lot.LotId;

public record CompanyAssignmentStatusDialogDTO(
    Long companyAssignmentId,
    CompanyId companyId,
    AssignmentRole assignmentRole,
    LotId lotId,
    String companyName,
    String city,
    String lotName,
    boolean isRevoked
) {}
