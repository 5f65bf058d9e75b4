/*
 * Immutable Lombok value holding a procedure id, document head id, content bytes and document
 * type.
 */
package de.pelberel.bescha.app.evergabeclient.valueobjects;

import de.pelberel.bescha.app.evergabeclient.enums.DocumentType;

import lombok.Value;

@Value
public class TenderKey {
  long procedureId;

  long documentHeadId;

  byte[] content;

  DocumentType type;
}
