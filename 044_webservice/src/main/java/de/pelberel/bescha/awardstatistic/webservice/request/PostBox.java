package de.pelberel.bescha.awardstatistic.webservice.request;

/**
 * The post box of an {@link Authority} or a {@link ReportingUnitData}. Its callers read no member of it.
 */
public class PostBox {
}
