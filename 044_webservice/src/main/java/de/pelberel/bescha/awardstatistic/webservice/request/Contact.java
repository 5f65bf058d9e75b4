package de.pelberel.bescha.awardstatistic.webservice.request;

/**
 * The contact person of a {@link SenderData}. Its callers read no member of it.
 */
public class Contact {
}
