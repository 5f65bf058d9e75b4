/*
 * Immutable Lombok value wrapping the bytes of a zipped criteria archive.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.resetprocedurestatus.national;

import lombok.Value;

@Value
public class ZippedSuitabilityCriteria {

    byte[] content;
}
