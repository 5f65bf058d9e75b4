/*
 * Immutable Lombok value holding one participation request's receipt date, ids and optional lot.
 */
package de.pelberel.bescha.app.evergabeclient.oefa.domain;

import java.util.Date;
import java.util.Optional;

import lombok.Value;

@Value
public class ParticipationRequestDTO {
  Date dateOfReceipt;
  long participantId;
  long companyAssignmentId;
  Long lotId;

  /**
   * Replaces the Lombok getter, so a null lotId becomes Optional.empty().
   */
  public Optional<Long> getLotId() {
    return Optional.ofNullable(lotId);
  }
}
