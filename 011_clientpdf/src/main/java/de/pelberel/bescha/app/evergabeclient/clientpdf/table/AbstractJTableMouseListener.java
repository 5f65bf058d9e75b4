/*
 * Base mouse listener for one JTable that turns each click into a call to handleValue for the cell
 * under the pointer, so subclasses handle only the cell and its value.
 */
package de.pelberel.bescha.app.evergabeclient.clientpdf.table;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTable;

/**
 * Reicht einen Mausklick auf eine Tabellenzelle mit Zeile, Spalte (Ansichtsindizes) und Wert der
 * Zelle an {@link #handleValue(int, int, Object)} weiter. Klicks neben die Zellen werden
 * ignoriert.
 */
public abstract class AbstractJTableMouseListener extends MouseAdapter {

    private final JTable table;

    protected AbstractJTableMouseListener(final JTable table) {
        this.table = table;
    }

    protected JTable getTable() {
        return table;
    }

    @Override
    public void mouseClicked(final MouseEvent e) {
        final int row = table.rowAtPoint(e.getPoint());
        final int col = table.columnAtPoint(e.getPoint());
        // rowAtPoint and columnAtPoint return -1 outside the cells, for example below the last
        // row, so such clicks are dropped.
        if (row >= 0 && col >= 0) {
            // These are view indices; a subclass that works on the model must convert them itself
            // once the table is sorted or its columns are moved.
            handleValue(row, col, table.getValueAt(row, col));
        }
    }

    protected abstract void handleValue(int row, int col, Object value);
}
