package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.metadata.project;

import java.util.Set;

/**
 * DTO die die Metadaten von Projekten enthaehlt
 *
 */
public record ProjectMetaData(long id, String name, String description,
                              Set<Long> assignedProceduresWithReadAccess) {
}
