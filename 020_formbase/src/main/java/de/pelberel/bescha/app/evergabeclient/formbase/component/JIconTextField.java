package de.pelberel.bescha.app.evergabeclient.formbase.component;

import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.Icon;

import org.jdesktop.swingx.JXTextField;

/**
 * TextFeld mit Icon.<br>
 * Das Icon wird auf den rechten Rand gezeichnet.
 */
public class JIconTextField extends JXTextField {

    private Icon icon;
    /**
     * This is the last right inset applied. It starts at the no-icon value of 2, so a field that
     * never gets an icon never calls setMargin from paintComponent.
     */
    private int oldRightMargin = 2;

    /**
     * Setzt ein Icon. Null ist erlaubt.
     */
    public void setIcon(final Icon icon) {
        this.icon = icon;
    }

    /**
     * Liefert das gesetzte Icon. Liefert null, wenn keins gesetzt wurde.
     * 
     * @return Icon, kann null sein.
     */
    public Icon getIcon() {
        return this.icon;

    }

    @Override
    protected void paintComponent(final Graphics g) {
        super.paintComponent(g);
        // Icon zeichnen
        int rightMargin = 2;
        if (this.icon != null) {
            final int iconWidth = icon.getIconWidth();
            final int iconHeight = icon.getIconHeight();
            // The icon is drawn flush with the right edge and centred vertically, inside the space
            // the right margin keeps free of text.
            final int x = getWidth() - iconWidth;
            final int y = (getHeight() - iconHeight) / 2;
            icon.paintIcon(this, g, x, y);
            rightMargin += iconWidth;
        }
        // The margin is changed only when the icon width changes. Example: a 16 px icon gives a
        // right inset of 18, and removing the icon sets it back to 2.
        if (rightMargin != oldRightMargin) {
            setMargin(new Insets(2, 2, 2, rightMargin));
            oldRightMargin = rightMargin;
        }
    }

}
