package de.pelberel.bescha.evergabe.evergabeapp.clientui.icon;

import java.awt.Image;
import java.awt.Toolkit;

public class ClientIconService {
  /*
   * Holt aus den resources des Clients ein Icon um den Dialogen das Evergabe-Icon geben zu können
   */
  public Image getImageIcon(ClientIcon clientIcon) {
    // A relative name resolves against this class's package, and the image data loads lazily.
    return Toolkit.getDefaultToolkit().getImage(getClass().getResource(clientIcon.getIconImage()));
  }
}
