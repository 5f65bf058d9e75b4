package de.pelberel.bescha.app.evergabeclient.valueobjects;

/**
 * The metadata of a participation request that can be exported. Its callers read no member of it.
 */
public class MetaDataForExportableParticipationRequest {
}
