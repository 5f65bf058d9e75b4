package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.company.prequalification;

/**
 * The master data of a company in a prequalification list. Its callers read no member of it.
 */
public class CertifiedCompanyMasterDataDTO {
}
