package de.pelberel.bescha.app.evergabeclient.valueobjects;

/**
 * The metadata of an opening summary. Its callers read no member of it.
 */
public class OpeningSummaryMetaInformation {
}
