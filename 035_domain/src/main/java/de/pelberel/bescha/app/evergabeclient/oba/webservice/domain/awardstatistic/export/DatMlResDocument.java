package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.awardstatistic.export;

/**
 * The DatML result document of an award statistic. Its callers read no member of it.
 */
public class DatMlResDocument {
}
