/*
 * Plain enum of severities; ordinal() and compareTo follow declaration order, so reordering
 * changes comparisons.
 */
package de.pelberel.bescha.awardstatistic.webservice.response.inspect;

public enum ProblemClass {
  INFO,
  WARN,
  ERROR,
  FATAL
}
