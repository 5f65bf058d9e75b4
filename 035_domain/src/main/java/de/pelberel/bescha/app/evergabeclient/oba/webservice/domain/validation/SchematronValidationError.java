package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.validation;

/**
 * One Schematron rule a procedure's notice breaks. Its callers read no member of it.
 */
public class SchematronValidationError {
}
