package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.awardstatistic.inspect;

/**
 * One finding of an award-statistics inspection. Its callers read no member of it.
 */
public class ValidationResultData {
}
