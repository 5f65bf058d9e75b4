package de.pelberel.bescha.app.evergabeclient.formbase.component;

import de.pelberel.bescha.app.evergabeclient.formbase.mouseadapter.PopupMouseAdapter;
import de.pelberel.bescha.app.evergabeclient.formbase.set.IconSet;

import java.awt.BorderLayout;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Bereitstellen von einem Info-Icon mit dazu gehörender Tooltipanzeige per Klick.
 * 
 */
@SuppressWarnings("serial")
public class InfoIcon extends JPanel {

    private final JLabel iconLabel;
    /**
     * Transient, so it is left out of serialization. Both tooltip methods below go through this
     * field.
     */
    private transient PopupMouseAdapter popupMouseAdapter;

    /**
     * Erzeugen von InfoIcon
     * 
     * @param toolTipText
     *            Text, welcher ueber Tooltip angezeigt werden soll.
     */
    public InfoIcon(String toolTipText) {
        super(new BorderLayout());
        this.iconLabel = new JLabel(new ImageIcon(IconSet.INFO));
        init(toolTipText, iconLabel);
        add(iconLabel, BorderLayout.WEST);
    }

    /**
     * Erzeugen von InfoIcon
     * 
     * @param toolTipText
     *            Text, welcher ueber Tooltip angezeigt werden soll.
     * @param icon
     *            Image, welches angezeigt werden soll
     */
    public InfoIcon(String toolTipText, URL icon) {
        super(new BorderLayout());
        this.iconLabel = new JLabel(new ImageIcon(icon));
        init(toolTipText, iconLabel);
        add(iconLabel, BorderLayout.WEST);
    }

    private void init(String toolTipText, JLabel iconLabel) {
        // Non-opaque, so the parent's background shows through around the icon.
        setOpaque(false);
        // The popup listener sits on the label only. Clicks on the panel area outside the icon do
        // not open the popup.
        popupMouseAdapter = new PopupMouseAdapter(toolTipText, iconLabel);
        this.iconLabel.addMouseListener(popupMouseAdapter);
        add(this.iconLabel, BorderLayout.WEST);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // The enabled state is passed on to the label so that the icon itself is drawn as
        // disabled.
        iconLabel.setEnabled(enabled);
    }

    /**
     * Tooltip text is kept in the popup adapter instead of JComponent. It is shown on click
     * through the adapter, not as a Swing hover tooltip.
     */
    @Override
    public void setToolTipText(String toolTipText) {
        popupMouseAdapter.setToolTipText(toolTipText);
    }

    @Override
    public String getToolTipText() {
        return popupMouseAdapter.getToolTipText();
    }

}
