package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.metadata.messages.tenderer;

/**
 * The metadata of a message from a tenderer. Its callers read no member of it.
 */
public class TendererMessageMetaData {
}
