package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.permissionadministration;

import lombok.Data;

/**
 *
 * Request-Object, das die geaenderten Berechtigungen des Operators enthaelt
 *
 */
@Data
public class OperatorPermissions {
    /**
     * Primitive fields: an unset operatorId is 0, and unset flags are false.
     */
    private long operatorId;
    private boolean read;
    private boolean substitute;
}
