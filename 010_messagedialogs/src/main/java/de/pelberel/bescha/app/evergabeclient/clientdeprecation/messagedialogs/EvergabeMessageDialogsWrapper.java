/*
 * Instance wrapper that forwards the four-argument showError to the static EvergabeMessageDialogs
 * method, so callers can hold it as an object.
 */
package de.pelberel.bescha.app.evergabeclient.clientdeprecation.messagedialogs;

import java.awt.Component;

public class EvergabeMessageDialogsWrapper {
  public EvergabeMessageDialogs.ErrorAction showError(Component parentComponent, String message, String details,
      String title) {
    return EvergabeMessageDialogs.showError(parentComponent, message, details, title);
  }
}
