package de.pelberel.bescha.app.evergabeclient.formbase.properties;

import java.util.ResourceBundle;

/**
 * Provides access to the form properties stored in the resource bundle of this class.
 */
public class FormProperties {

  /**
   * The bundle is looked up on every call; a missing key throws MissingResourceException.
   */
  public String getString(String key) {
    return ResourceBundle.getBundle(FormProperties.class.getCanonicalName()).getString(key);
  }
}
