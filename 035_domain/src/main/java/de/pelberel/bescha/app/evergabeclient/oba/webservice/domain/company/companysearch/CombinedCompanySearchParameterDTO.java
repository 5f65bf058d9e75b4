package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.company.companysearch;

/**
 * The parameters of a search in the platform's companies and the prequalification lists. Its callers read no member of it.
 */
public class CombinedCompanySearchParameterDTO {
}
