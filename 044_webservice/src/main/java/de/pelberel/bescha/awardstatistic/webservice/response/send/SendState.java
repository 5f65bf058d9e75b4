/*
 * Plain enum of send states; valueOf() is case-sensitive and throws IllegalArgumentException on
 * unknown names.
 */
package de.pelberel.bescha.awardstatistic.webservice.response.send;

public enum SendState {
  INVALID,
  REJECTED,
  ACCEPTED,
  DESTATIS_ERROR
}
