/*
 * Levels of a CPV code; getDescription looks up each constant's name as a key in the bundle named
 * after this enum.
 */
package de.pelberel.bescha.lib.classificationcode.cpvcode;

import java.util.Locale;
import java.util.ResourceBundle;

public enum CpvCodeType {
  DIVISION, GROUP, CLASS, CATEGORY, SINGLE;
  
  public String getDescription(Locale locale) {
    ResourceBundle bundle = ResourceBundle.getBundle(getClass().getName(), locale);
    return bundle.getString(name());
  }
}
