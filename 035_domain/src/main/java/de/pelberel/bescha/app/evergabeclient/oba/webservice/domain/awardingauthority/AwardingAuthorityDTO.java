package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.awardingauthority;

/**
 * The awarding authority that sent or receives a message. Its callers read no member of it.
 */
public class AwardingAuthorityDTO {
}
