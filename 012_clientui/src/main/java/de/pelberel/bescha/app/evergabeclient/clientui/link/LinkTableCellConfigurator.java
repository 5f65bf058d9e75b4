/*
 * Turns URL- and URI-typed columns of a JTable into clickable links. One shared
 * LinkTableCellRenderer is registered for both classes, a click listener opens or copies the link,
 * and a hover listener switches the cursor to a hand over non-empty link cells. Both listeners
 * recognise link cells by asking the table which renderer it uses for a cell. A column therefore
 * counts as a link column only if its class resolves to this default renderer.
 */
package de.pelberel.bescha.app.evergabeclient.clientui.link;

import de.pelberel.bescha.app.evergabeclient.clientui.desktop.DesktopDelegate;
import de.pelberel.bescha.app.evergabeclient.clientui.mouse.TableCellHoverListener;
import de.pelberel.bescha.app.evergabeclient.clientui.swing.ShowInformationMessageService;
import de.pelberel.bescha.app.evergabeclient.clientui.swing.ToolkitDelegate;

import java.awt.Cursor;
import java.net.URI;
import java.net.URL;

import javax.swing.JTable;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public class LinkTableCellConfigurator {

    private final DesktopDelegate desktop;
    private final ToolkitDelegate toolkit;
    private final ShowInformationMessageService messageService;

    public void configureTableForClickableLinkRendering(JTable table) {

        LinkTableCellRenderer renderer = new LinkTableCellRenderer();
        table.setDefaultRenderer(URL.class, renderer);
        table.setDefaultRenderer(URI.class, renderer);

        table.addMouseListener(new LinkColumnMouseClickListener(desktop, toolkit, messageService));
        table.addMouseMotionListener(new TableCellHoverListener(
                table,
                (row, column) -> {
                    // The callback runs only when the hovered cell changes, so the cursor is set
                    // once for each cell entered rather than on every mouse move.
                    var  isUriColumn = table.getCellRenderer(row, column) instanceof LinkTableCellRenderer;
                    var cellValuePresent = table.getValueAt(row, column) != null;

                    if (isUriColumn && cellValuePresent) {
                        // UriColumn with a value
                        // --> set cursor to "hand"
                        table.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
                    } else {
                        // not an UriColumn or Uri is null
                        // --> reset cursor to default
                        table.setCursor(Cursor.getDefaultCursor());
                    }
                },
                () -> {
                    // we're out of cell area --> reset cursor to default
                    table.setCursor(Cursor.getDefaultCursor());
                }));
    }
}
