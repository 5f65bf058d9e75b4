/*
 * Marker class like CpvProperties that cannot be instantiated; only its simple name and package
 * locate the supplement list.
 */
package de.pelberel.bescha.lib.classificationcode.cpvcode.properties;

/**
 * Marks the list of CPV supplement codes: CPVCodeService reads "CpvSupplementProperties.xml" from
 * this package, named after this class.
 */
public final class CpvSupplementProperties {

  private CpvSupplementProperties() {
  }
}
