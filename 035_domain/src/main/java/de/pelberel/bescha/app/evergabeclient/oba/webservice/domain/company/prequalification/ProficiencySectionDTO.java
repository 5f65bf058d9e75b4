package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.company.prequalification;

/**
 * A proficiency section of a prequalified company. Its callers read no member of it.
 */
public class ProficiencySectionDTO {
}
