/*
 * Four problem severities, declared in order from INFO up to FATAL.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.awardstatistic.inspect;

public enum ProblemClassData {
    INFO,
    WARN,
    ERROR,
    FATAL
}
