/*
 * Marker class that cannot be instantiated; only its simple name and package matter to the
 * resource lookup.
 */
package de.pelberel.bescha.lib.classificationcode.cpvcode.properties;

/**
 * Marks the CPV code list: CPVCodeService reads "CpvProperties.xml" from this package, named after
 * this class.
 */
public final class CpvProperties {

  private CpvProperties() {
  }
}
