/*
 * Four inspection levels: syntax, semantics, authorization and data checks.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.awardstatistic.inspect;

public enum InspectLevelData {
    SYNTAX,
    SEMANTIC,
    AUTHORIZATION,
    DATA
}
