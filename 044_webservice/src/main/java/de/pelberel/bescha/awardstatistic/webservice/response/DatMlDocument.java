/*
 * Bundles the XML and HTML payload wrappers; both are created eagerly, but their byte arrays start
 * null.
 */
package de.pelberel.bescha.awardstatistic.webservice.response;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class DatMlDocument {
  private DatMlXml datMlXml = new DatMlXml();
  private DatMlHtml datMlHtml = new DatMlHtml();
}
