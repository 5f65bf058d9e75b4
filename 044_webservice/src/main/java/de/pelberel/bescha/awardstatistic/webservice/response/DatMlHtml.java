/*
 * Mutable Lombok wrapper for HTML as raw bytes; data stays null until set.
 */
package de.pelberel.bescha.awardstatistic.webservice.response;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class DatMlHtml {
  byte[] data;
}
