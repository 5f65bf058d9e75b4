package de.pelberel.bescha.app.evergabeclient.valueobjects;

/**
 * The schema version of a procedure's or a stylesheet's form. Its callers read no member of it.
 */
public class SchemaVersion {
}
