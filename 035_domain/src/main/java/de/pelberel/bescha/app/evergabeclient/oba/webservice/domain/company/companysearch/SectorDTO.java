package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.company.companysearch;

/**
 * A sector to search companies by. Its callers read no member of it.
 */
public class SectorDTO {
}
