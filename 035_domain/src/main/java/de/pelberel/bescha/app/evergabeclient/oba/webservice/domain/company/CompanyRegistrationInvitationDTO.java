package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.company;

/**
 * An invitation of a company to register on the platform. Its callers read no member of it.
 */
public class CompanyRegistrationInvitationDTO {
}
