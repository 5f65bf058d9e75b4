/*
 * Plain enum of check levels; reordering the constants changes their ordinal() values.
 */
package de.pelberel.bescha.awardstatistic.webservice.response.inspect;

public enum InspectLevel {
  SYNTAX,
  SEMANTIC,
  AUTHORIZATION,
  DATA
}
