package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.permissionadministration;

import java.util.Set;

import lombok.Data;
import lombok.RequiredArgsConstructor;

/**
 * Request-Klasse, die alle geaenderten und neuen Berechtigungen an den Server
 * uebertraegt
 * 
 */
@RequiredArgsConstructor
@Data
public class UpdatePermissionsRequest {
    private final DepartmentPermissions departmentPermissions;
    private final Set<OperatorPermissions> changedOperatorPermissions;
}
