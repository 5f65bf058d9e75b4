package de.pelberel.bescha.app.evergabeclient.formbase.properties;

import java.util.ResourceBundle;

/**
 * Provides access to the validation-related properties stored in the resource bundle of this class.
 */
public class ValidationProperties {

  /**
   * The bundle is resolved on each call by canonical class name; an unknown key throws
   * MissingResourceException.
   */
  public String getString(String key) {
    return ResourceBundle.getBundle(ValidationProperties.class.getCanonicalName()).getString(key);
  }

}
