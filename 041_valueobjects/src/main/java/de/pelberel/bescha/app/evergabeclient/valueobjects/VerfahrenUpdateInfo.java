package de.pelberel.bescha.app.evergabeclient.valueobjects;

/**
 * What changed in a procedure. Its callers read no member of it.
 */
public class VerfahrenUpdateInfo {
}
