package de.pelberel.bescha.app.evergabeclient.valueobjects;

/**
 * What changed in a procedure's award (ex post) notice. Its callers read no member of it.
 */
public class VerfahrenExPostUpdateInfo {
}
