package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.company.companysearch;

/**
 * The parameters of a company search. Its callers read no member of it.
 */
public class CompanySearchDTO {
}
