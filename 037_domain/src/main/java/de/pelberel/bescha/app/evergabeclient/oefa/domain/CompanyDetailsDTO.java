package de.pelberel.bescha.app.evergabeclient.oefa.domain;

/**
 * The details of a company that took part in a procedure. Its callers read no member of it.
 */
public class CompanyDetailsDTO {
}
