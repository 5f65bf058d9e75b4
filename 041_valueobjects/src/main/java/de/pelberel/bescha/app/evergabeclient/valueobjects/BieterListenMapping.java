package de.pelberel.bescha.app.evergabeclient.valueobjects;

/**
 * The mapping of a procedure's list of tenderers. Its callers read no member of it.
 */
public class BieterListenMapping {
}
