package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.company;

/**
 * The details of a company. Its callers read no member of it.
 */
public class CompanyDetailsDTO {
}
