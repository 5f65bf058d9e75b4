/*
 * Renders list entries as labels whose text a subclass supplies through getListItemText, but shows
 * a fixed prompt for the null entry. An empty mandatory choice then reads as a request to pick
 * one.
 */
package de.pelberel.bescha.app.evergabeclient.formbase.cellrenderer;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JLabel;
import javax.swing.JList;

public abstract class MandatoryCustomTextListCellRenderer<T> extends DefaultListCellRenderer {

    /**
     * Prompt text shown for the null entry; it is fixed at construction.
     */
    private final String pleaseChoose;

    protected MandatoryCustomTextListCellRenderer(String pleaseChoose) {
        super();
        this.pleaseChoose = pleaseChoose;
    }

    @Override
    public Component getListCellRendererComponent(JList<?> list, Object listItem, int index, boolean isSelected, boolean cellHasFocus) {
        JLabel listCellRendererComponent = (JLabel) super.getListCellRendererComponent(list, listItem, index, isSelected, cellHasFocus);
        // Null takes the prompt branch, so subclasses never have to handle null.
        if (listItem == null) {
            listCellRendererComponent.setText(pleaseChoose);
        } else {
            listCellRendererComponent.setText(getListItemText((T) listItem));
        }
        return listCellRendererComponent;
    }

    public abstract String getListItemText(T listItem);

    /**
     * Always opaque, so the label paints its selection background.
     */
    @Override
    public boolean isOpaque() {
        return true;
    }

}
