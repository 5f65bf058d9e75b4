/*
 * Immutable catalog entry for an exclusion ground, holding its id, type and description.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.catalogs.exclusiongrounds;

public record ExclusionGround(
        Long id,
        String type,
        String description
) {
}
