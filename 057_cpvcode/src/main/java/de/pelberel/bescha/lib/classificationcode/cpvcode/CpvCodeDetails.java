/*
 * Immutable holder for one analysed CPV code: the normalised code, its significant prefix and the
 * level derived from that prefix's length, as built by CpvCodeAnalyzer.analyzeCode.
 */
package de.pelberel.bescha.lib.classificationcode.cpvcode;

import java.io.Serializable;

public class CpvCodeDetails implements Serializable {
  private final String code;
  private final String prefix;
  private final CpvCodeType cpvCodeType;

  public CpvCodeDetails(String code, String prefix, CpvCodeType cpvCodeType) {
    this.code = code;
    this.prefix = prefix;
    this.cpvCodeType = cpvCodeType;
  }

  public String getCode() {
    return code;
  }

  public String getPrefix() {
    return prefix;
  }

  public CpvCodeType getCpvCodeType() {
    return cpvCodeType;
  }

}
