/*
 * Immutable Lombok value that wraps a single byte array of content.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.resetprocedurestatus;

import lombok.Value;

@Value
public class TenderingProcedureXml {

    byte[] content;
}
