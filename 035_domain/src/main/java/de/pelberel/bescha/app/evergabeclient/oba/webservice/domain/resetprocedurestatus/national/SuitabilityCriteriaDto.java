/*
 * Immutable Lombok value pairing a zipped criteria archive with a list of per-file metadata
 * entries.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.resetprocedurestatus.national;

import java.util.List;

import lombok.Value;

@Value
public class SuitabilityCriteriaDto {

    ZippedSuitabilityCriteria zippedSuitabilityCriteria;

    List<SuitabilityCriteriaMetaData> suitabilityCriteriaMetaData;
}
