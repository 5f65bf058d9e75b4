/*
 * Plain enum of result codes with no fields; valueOf() needs the exact constant name and throws
 * IllegalArgumentException for any other string.
 */
package de.pelberel.bescha.awardstatistic.webservice.response.send;

public enum ResponseCode {
  OK,
  BAD_REQUEST,
  LOGIN_ERROR,
  BAD_RESPONSE,
  FILE_RECEIVE_ERROR,
  NO_VALID_XML,
  RES_NOT_AVAILABLE,
  RES_FORMAT_ERROR,
  RES_INVALID_ID,
  RESOURCE_NOT_AVAILABLE,
  RESOURCE_UPTODATE,
  NO_RESOURCE_FOR_STAT_ID,
  NO_RESOURCE_FOR_REPORTING_PERIOD_TYPE,
  NO_RESOURCE_FOR_REPORTING_PERIOD,
  NO_RESOURCE_FOR_COLLECTOR
}
