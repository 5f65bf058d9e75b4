package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.department;

/**
 * The department of an operator. Its callers read no member of it.
 */
public class DepartmentDTO {
}
