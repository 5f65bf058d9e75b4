package de.pelberel.bescha.app.evergabeclient.valueobjects;

/**
 * The metadata of a participation request. Its callers read no member of it.
 */
public class ParticipationRequestMetaData {
}
