package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.permissionadministration;

import lombok.Data;

/**
 * Request-Object, das die geaenderten Berechtigungen des Department enthaelt
 *
 */
@Data
public class DepartmentPermissions {
    /**
     * Primitive flags default to false, so an unset flag reads as not granted.
     */
    private boolean read;
    private boolean substitute;
}
