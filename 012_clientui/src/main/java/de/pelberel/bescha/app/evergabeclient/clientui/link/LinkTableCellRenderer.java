/*
 * Renders a cell value as a blue HTML anchor so that link cells look like hyperlinks. A null value
 * renders as empty text, matching the listeners that ignore null cells.
 */
package de.pelberel.bescha.app.evergabeclient.clientui.link;

import java.awt.Color;

import javax.swing.table.DefaultTableCellRenderer;

import lombok.extern.slf4j.Slf4j;

@Slf4j
class LinkTableCellRenderer extends DefaultTableCellRenderer {

    public LinkTableCellRenderer() {
        super();
        setOpaque(true);
        setForeground(Color.BLUE);
    }

    @Override
    protected void setValue(Object value) {
        if (value != null) {
            setText("<html><a href='%1$s'>%1$s</a></html>".formatted(value));
        } else {
            setText("");
        }
    }

}
