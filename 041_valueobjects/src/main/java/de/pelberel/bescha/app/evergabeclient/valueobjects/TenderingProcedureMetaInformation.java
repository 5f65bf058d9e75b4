package de.pelberel.bescha.app.evergabeclient.valueobjects;

/**
 * The metadata of a national procedure. Its callers read no member of it.
 */
public class TenderingProcedureMetaInformation {
}
