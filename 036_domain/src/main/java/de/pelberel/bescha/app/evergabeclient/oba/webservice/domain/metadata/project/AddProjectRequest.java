/*
 * Immutable record pairing a name string with a description string.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.metadata.project;

public record AddProjectRequest(String name, String description) {
}
