/*
 * Extends the default table cell renderer so that each cell is drawn with a line border.
 */
package de.pelberel.bescha.app.evergabeclient.formbase.cellrenderer;

import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Zeichnet jede Zelle mit einem Rahmen in der Gitterfarbe der Tabelle.
 */
public class BorderedTableCellRenderer extends DefaultTableCellRenderer {

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
            int row, int column) {
        // The cast holds because DefaultTableCellRenderer returns itself, a JLabel; the border is
        // set again on every call, since that one component paints every cell.
        JComponent component = (JComponent) super.getTableCellRendererComponent(table, value, isSelected, hasFocus,
                row, column);
        component.setBorder(BorderFactory.createLineBorder(
                table != null ? table.getGridColor() : UIManager.getColor("Table.gridColor")));
        return component;
    }
}
