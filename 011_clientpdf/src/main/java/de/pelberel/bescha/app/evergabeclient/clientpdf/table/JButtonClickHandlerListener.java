/*
 * Passes a table cell click on to a JButton stored as the cell value by calling doClick on it; any
 * other value is ignored.
 */
package de.pelberel.bescha.app.evergabeclient.clientpdf.table;

import javax.swing.JButton;
import javax.swing.JTable;

public class JButtonClickHandlerListener extends AbstractJTableMouseListener {

    public JButtonClickHandlerListener(final JTable table) {
        super(table);
    }

    @Override
    protected void handleValue(final int row, final int col, final Object value) {
        if (value instanceof JButton btn) {
            btn.doClick();
        }
    }

}
