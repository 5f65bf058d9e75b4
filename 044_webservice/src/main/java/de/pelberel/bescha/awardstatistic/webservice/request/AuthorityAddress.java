package de.pelberel.bescha.awardstatistic.webservice.request;

/**
 * The street address of an {@link Authority}. Its callers read no member of it.
 */
public class AuthorityAddress {
}
