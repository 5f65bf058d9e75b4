package de.pelberel.bescha.app.evergabeclient.formbase.component;

import com.jgoodies.layout.factories.CC;
import com.jgoodies.layout.layout.FormLayout;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.event.MouseAdapter;
import java.util.ResourceBundle;

import javax.swing.JPanel;

import org.jdesktop.swingx.JXBusyLabel;

/**
 * Displays a busy label on graphical half-transparent overlay to simulate a modal behaviour. Please note: This component do not
 * really block the dialog. There's nothing which prevent the user to click around and open further dialogs.
 * 
 */
public class BlockingInfoPanel extends JPanel {

    /**
     * The bundle is named after this class and must contain the key "please_wait", or construction
     * throws MissingResourceException.
     */
    private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BlockingInfoPanel.class.getCanonicalName());

    private static final String LAYOUT_SPEC = "c:p:g";
    private static final int COLOR_MAX = 255;
    private static final int ALPHA_VALUE = 140;
    /**
     * White at alpha 140 of 255 lightens whatever lies beneath while leaving it visible.
     */
    private static final Color overlayColor = new Color(COLOR_MAX, COLOR_MAX, COLOR_MAX, ALPHA_VALUE);
    private final JXBusyLabel busyLabel;

    /**
     * Creates a new BlockingInfoPanel and sets the localized "please wait" text at the busy label.
     */
    public BlockingInfoPanel() {
        super(new FormLayout(LAYOUT_SPEC, LAYOUT_SPEC));
        busyLabel = new JXBusyLabel();
        busyLabel.setBusy(true);
        busyLabel.setText(" " + RESOURCE_BUNDLE.getString("please_wait"));
        busyLabel.setFont(ComponentsUtils.getFontBold(getFont()));
        // Not opaque, so the parent shows through. paintComponent then lays the translucent colour
        // over the whole area.
        setOpaque(false);
        add(busyLabel, CC.xy(1, 1));

        requestFocus(); // block the keyboard
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR)); // block the mouse (Change cursor to waiting cursor)

        // block mouse input and control using nested adapter class
        MouseAdapter mouseAdapter = new MouseAdapter() {};
        addMouseListener(mouseAdapter);
        addMouseMotionListener(mouseAdapter);
        addMouseWheelListener(mouseAdapter);

    }

    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        g.setColor(overlayColor);
        g.fillRect(0, 0, getWidth(), getHeight());
    }

    /**
     * Sets the message which is presented at this panel.
     * 
     * @param text
     */
    public void setText(String text) {
        busyLabel.setText(text);
    }

}
