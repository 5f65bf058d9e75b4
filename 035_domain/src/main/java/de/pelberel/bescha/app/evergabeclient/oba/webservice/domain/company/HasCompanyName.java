/*
 * Contract for types that can report a company name.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.company;

public interface HasCompanyName {

    String getCompanyName();
}
