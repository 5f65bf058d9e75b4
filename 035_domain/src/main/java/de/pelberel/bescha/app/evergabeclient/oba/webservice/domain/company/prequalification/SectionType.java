/*
 * Enumerates the two constants, CPV and ATV, a section type takes.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.company.prequalification;

public enum SectionType {
    CPV, ATV;
}
