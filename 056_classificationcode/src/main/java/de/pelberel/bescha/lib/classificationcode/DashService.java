/*
 * Inserts a dash into a code at the given index, and returns codes that already contain a dash
 * unchanged.
 */
package de.pelberel.bescha.lib.classificationcode;

import org.apache.commons.lang3.StringUtils;

public class DashService {

  public String fillDashInCode(String inputCode, int seperatorIndex) {

    if (inputCode.contains("-")) {
      return inputCode;
    }

    // StringUtils.substring clamps out-of-range indices, so "12345" with index 2 gives "12-345",
    // and with index 9 gives "12345-".
    String firstString = StringUtils.substring(inputCode, 0, seperatorIndex);
    String lastString = StringUtils.substring(inputCode, seperatorIndex);

    return String.format("%s-%s", firstString, lastString);
  }

}
