/*
 * Mutable Lombok data holder pairing a correction flag with a procedure type.
 */
package de.pelberel.bescha.awardstatistic.webservice.request.form.meta;

import de.pelberel.bescha.awardstatistic.webservice.request.form.content.enums.AwardStatisticProcedureType;

import lombok.Data;

@Data
public class AwardStatisticFormMetaData {
  /**
   * Lombok keeps the name as written, so the accessors are isCorrection() and setCorrection().
   */
  private boolean isCorrection;
  private AwardStatisticProcedureType awardStatisticProcedureType;
}
