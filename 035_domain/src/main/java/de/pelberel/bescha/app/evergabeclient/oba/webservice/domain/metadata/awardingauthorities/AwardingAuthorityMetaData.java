package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.metadata.awardingauthorities;

/**
 * The metadata of the awarding authority that sent a message. Its callers read no member of it.
 */
public class AwardingAuthorityMetaData {
}
