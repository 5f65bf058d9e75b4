/*
 * Three awarding-authority kinds, each holding a string code identical to its constant name, which
 * getString returns; each predicate tests for exactly one constant.
 */
package de.pelberel.bescha.app.evergabeclient.enums.awardingauthority;

import de.pelberel.bescha.app.evergabeclient.enums.EnumWithString;

public enum AwardingAuthorityType implements EnumWithString {
  ASP("ASP"), OBA("OBA"), VMS2("VMS2");

  private final String type;

  AwardingAuthorityType(String type) {
    this.type = type;
  }

  @Override
  public String getString() {
    return type;
  }

  public boolean isVMSAwardingAuthorityType() {
    return VMS2 == this;
  }

  public boolean isASP() {
    return equals(ASP);
  }

  /**
   * Only OBA needs a general tender key.
   */
  public boolean isGeneralTenderKeyRequired() {
    return this == OBA;
  }
}
