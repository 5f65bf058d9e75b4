/*
 * Places text on the system clipboard as a StringSelection, with no owner to be notified when the
 * contents are replaced.
 */
package de.pelberel.bescha.app.evergabeclient.clientui.swing;

import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;

public class ToolkitDelegate {

    public void copyToClipboard(String textToCopy) {

        var stringSelection = new StringSelection(textToCopy);
        var clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
        clipboard.setContents(stringSelection, null);
    }
}
