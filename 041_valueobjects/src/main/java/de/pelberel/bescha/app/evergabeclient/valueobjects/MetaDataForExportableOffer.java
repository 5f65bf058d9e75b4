package de.pelberel.bescha.app.evergabeclient.valueobjects;

/**
 * The metadata of an offer that can be exported. Its callers read no member of it.
 */
public class MetaDataForExportableOffer {
}
