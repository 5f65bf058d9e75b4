package de.pelberel.bescha.awardstatistic.webservice.response;

/**
 * One finding of an award-statistics inspection. Its callers read no member of it.
 */
public class ValidationResult {
}
