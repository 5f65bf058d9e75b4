package de.pelberel.bescha.awardstatistic.webservice.request;

/**
 * The sending application of an award-statistics request. Its callers read no member of it.
 */
public class ApplicationData {
}
