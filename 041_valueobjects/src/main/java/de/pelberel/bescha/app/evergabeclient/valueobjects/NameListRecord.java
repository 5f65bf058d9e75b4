package de.pelberel.bescha.app.evergabeclient.valueobjects;

/**
 * One entry of a procedure's list of names. Its callers read no member of it.
 */
public class NameListRecord {
}
