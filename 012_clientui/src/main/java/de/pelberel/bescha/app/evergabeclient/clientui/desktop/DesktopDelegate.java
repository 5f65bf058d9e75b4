/*
 * Opens files and web links with the platform's default applications through java.awt.Desktop,
 * each method making a single call.
 */
package de.pelberel.bescha.app.evergabeclient.clientui.desktop;

import java.awt.Desktop;
import java.io.File;
import java.io.IOException;
import java.net.URI;

public class DesktopDelegate {

    public void openFile(File fileToOpen) throws IOException {
        Desktop.getDesktop().open(fileToOpen);
    }

    public boolean isOpenInBrowserAvailable() {
        // Desktop support is checked first because getDesktop throws when the platform has no
        // desktop support.
        return Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE);
    }

    public void openLink(URI linkToOpen) throws IOException {
        Desktop.getDesktop().browse(linkToOpen);
    }
}
