/*
 * Opens a clicked link cell of a JTable in the browser through DesktopDelegate. When the browser
 * cannot be used or opening fails, it copies the text to the clipboard and shows an information
 * dialog instead. A cell counts as a link only when the table picks a LinkTableCellRenderer for
 * it, so this listener depends on the renderer registration done in LinkTableCellConfigurator.
 */
package de.pelberel.bescha.app.evergabeclient.clientui.link;

import de.pelberel.bescha.app.evergabeclient.clientui.desktop.DesktopDelegate;
import de.pelberel.bescha.app.evergabeclient.clientui.swing.ShowInformationMessageService;
import de.pelberel.bescha.app.evergabeclient.clientui.swing.ToolkitDelegate;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.net.URI;

import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.TableCellRenderer;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

@Slf4j
@RequiredArgsConstructor
class LinkColumnMouseClickListener extends MouseAdapter {

    private final DesktopDelegate desktop;
    private final ToolkitDelegate toolkit;
    private final ShowInformationMessageService messageService;

    @Override
    public void mouseClicked(MouseEvent e) {

        // The cast expects the listener to be registered on a JTable.
        var table = (JTable) e.getSource();
        int row = table.rowAtPoint(e.getPoint());
        int column = table.columnAtPoint(e.getPoint());
        // rowAtPoint and columnAtPoint return -1 for a point outside the cells, for example a
        // click below the last row, and such clicks end handling here.
        if (row < 0 || column < 0) {
            return;
        }

        TableCellRenderer renderer = table.getCellRenderer(row, column);
        // Clicks on cells drawn by any other renderer are ignored.
        if (renderer instanceof LinkTableCellRenderer) {
            var cellValue = table.getValueAt(row, column);
            if (cellValue == null) {
                return;
            }
            var linkText = cellValue.toString();

            if (desktop.isOpenInBrowserAvailable()) {
                try {

                    // URI.create throws IllegalArgumentException for text that is not a valid URI,
                    // so a malformed link reaches the same clipboard fallback as a failed browser
                    // call.
                    URI uri = URI.create(linkText);
                    desktop.openLink(uri);
                } catch (Exception exception) {
                    log.error("Fehler beim öffnen der URL im Browser", exception);
                    copyLinkToClipboardAndGiveUserFeedback(linkText, table);
                }
            } else {
                copyLinkToClipboardAndGiveUserFeedback(linkText, table);
            }
        }
    }

    /**
     * The dialog is owned by the root of the clicked component, so it belongs to the window that
     * holds the table.
     */
    private void copyLinkToClipboardAndGiveUserFeedback(String uri, Component clickedComponent) {
        // copy to clipboard
        toolkit.copyToClipboard(uri);
        // show feedback message to user
        messageService.showInformation(
                SwingUtilities.getRoot(clickedComponent),
                "Der Browser konnte nicht geöffnet werden. Der Link wurde in die Zwischenablage kopiert.",
                "Link kopiert.");
    }

}
