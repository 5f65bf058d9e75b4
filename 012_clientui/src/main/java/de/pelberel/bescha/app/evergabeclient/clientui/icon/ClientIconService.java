/*
 * Loads a ClientIcon's image via the default toolkit, resolving its file name relative to this
 * class.
 */
package de.pelberel.bescha.app.evergabeclient.clientui.icon;

import java.awt.Image;
import java.awt.Toolkit;

public class ClientIconService {

    public Image getImageIcon(ClientIcon clientIcon) {
        return Toolkit.getDefaultToolkit().getImage(getClass().getResource(clientIcon.getIconImage()));
    }
}
