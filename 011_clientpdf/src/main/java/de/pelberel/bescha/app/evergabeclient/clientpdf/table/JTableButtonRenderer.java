/*
 * Table cell renderer that paints a JButton stored as a cell value instead of the default label.
 */
package de.pelberel.bescha.app.evergabeclient.clientpdf.table;

import java.awt.Component;

import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Zeichnet einen Knopf, der als Wert in einer Tabellenzelle steht, als Knopf; andere Werte wie
 * üblich.
 */
public class JTableButtonRenderer extends DefaultTableCellRenderer {

    @Override
    public Component getTableCellRendererComponent(final JTable table, final Object value, final boolean isSelected,
            final boolean hasFocus, final int row, final int column) {
        // Returning the button itself paints it as it is, without the default renderer's selection
        // colours or focus border; it only paints, so clicks need a separate listener.
        if (value instanceof JButton button) {
            return button;
        }
        return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
    }
}
