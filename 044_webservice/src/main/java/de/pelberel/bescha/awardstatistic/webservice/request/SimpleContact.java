package de.pelberel.bescha.awardstatistic.webservice.request;

/**
 * The contact of a {@link ReportingUnitData}. Its callers read no member of it.
 */
public class SimpleContact {
}
