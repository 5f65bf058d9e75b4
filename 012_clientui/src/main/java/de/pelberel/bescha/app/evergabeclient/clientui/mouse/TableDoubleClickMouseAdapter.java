/*
 * Abstract listener that reports each double click on a table to tableMouseDoubleClicked, telling
 * it whether a row was hit. When the double click lands outside every row, the listener clears the
 * selection after the callback.
 */
package de.pelberel.bescha.app.evergabeclient.clientui.mouse;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTable;

public abstract class TableDoubleClickMouseAdapter extends MouseAdapter {

    private final JTable table;

    public TableDoubleClickMouseAdapter(JTable table) {
        this.table = table;
    }

    @Override
    public void mouseClicked(MouseEvent e) {
        if (e.getClickCount() == 2) {
            var isRowClicked = (table.rowAtPoint(e.getPoint()) != -1);
            tableMouseDoubleClicked(isRowClicked);
            if (!isRowClicked) {
                table.getSelectionModel().clearSelection();
            }
        }
    }

    public abstract void tableMouseDoubleClicked(boolean rowClicked);
}
