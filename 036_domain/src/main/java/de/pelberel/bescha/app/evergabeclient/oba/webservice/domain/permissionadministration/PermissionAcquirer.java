package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.permissionadministration;

import de.pelberel.bescha.app.evergabeclient.enums.OperatorFunction;
import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.operator.OperatorId;
import de.pelberel.bescha.app.evergabeclient.valueobjects.enums.Role;

import lombok.Data;

/**
 * DTO-Klasse zur Uebertragung aller Informationen, die zur Pflege der
 * Berechtigungsmatrix benoetigt werden.
 * 
 *
 */
@Data
public class PermissionAcquirer {
    /** Vergabestellen-ID */
    private Long awardingDepartmentId;
    /** Vergabestellen-Name */
    private String awardingDepartmentName;

    /** Operator-ID */
    private OperatorId operatorId;
    /** Vorname des Operators */
    private String operatorFirstname;
    /** Nachname des Operators */
    private String operatorLastname;
    /** Rolle des Operators */
    private Role operatorRole;
    /** Funktion des Operators */
    private OperatorFunction operatorFunction;

    /**
     * Berechtigung erteilt fuer diesen Operator, diese Vergabestelle
     * einsehen/versenden zu duerfen.
     */
    private boolean permissionRead;
    /**
     * Berechtigung erteilt fuer diesen Operator, diese Vergabestelle
     * substituieren zu duerfen.
     */
    private boolean permissionSubstitute;

}
