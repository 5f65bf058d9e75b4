/*
 * Maps each icon constant to its image file name, which ClientIconService loads as a resource.
 */
package de.pelberel.bescha.evergabe.evergabeapp.clientui.icon;

/**
 * Verwaltet die Icons der App/Dialoge.
 */

public enum ClientIcon {
  /**
   * The name has no leading slash, so getResource looks for it in this package.
   */
  EVERGABE_LOGO("evergabe_logo-128-128.png");

  private final String iconImage;

  ClientIcon(String iconImage) {
    this.iconImage = iconImage;
  }

  public String getIconImage() {
    return this.iconImage;
  }
}
