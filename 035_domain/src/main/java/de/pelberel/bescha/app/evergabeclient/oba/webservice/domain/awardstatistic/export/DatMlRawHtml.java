package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.awardstatistic.export;

/**
 * The HTML view of the DatML raw document of an award statistic. Its callers read no member of it.
 */
public class DatMlRawHtml {
}
