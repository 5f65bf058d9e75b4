/*
 * Renders list or combo entries as labels whose text comes from a subclass. The default renderer
 * first applies colours, selection and focus, then getListItemText supplies the text for each
 * non-null item.
 */
package de.pelberel.bescha.app.evergabeclient.formbase.cellrenderer;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JLabel;
import javax.swing.JList;

public abstract class CustomTextListCellRenderer<T> extends DefaultListCellRenderer {

    protected CustomTextListCellRenderer() {
        super();
    }

    @Override
    public Component getListCellRendererComponent(JList<?> list, Object listItem, int index, boolean isSelected, boolean cellHasFocus) {
        JLabel listCellRendererComponent = (JLabel) super.getListCellRendererComponent(list, listItem, index, isSelected, cellHasFocus);
        // A null item keeps whatever text the default renderer set, so getListItemText never
        // receives null.
        if (listItem != null) {
            listCellRendererComponent.setText(getListItemText((T) listItem));
        }
        return listCellRendererComponent;
    }

    public abstract String getListItemText(T listItem);

    /**
     * Reporting opaque unconditionally makes the label always paint its background, so selection
     * colours show.
     */
    @Override
    public boolean isOpaque() {
        return true;
    }

}
