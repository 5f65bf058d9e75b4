/*
 * Configures Swing's global look and feel at startup: a GTK system look and feel is replaced by
 * the cross-platform one, and any other system look and feel is installed together with the JIDE
 * extension. Afterwards shared UIManager defaults for tabs, class loading and fonts are set. A
 * failed switch is logged, and the remaining defaults are then skipped.
 */
package de.pelberel.bescha.app.evergabeclient.clientui.lookandfeel;

import com.jgoodies.common.jsdl.util.HTMLUtils;
import com.jgoodies.looks.LookUtils;
import com.jidesoft.plaf.LookAndFeelFactory;

import java.time.Duration;

import javax.swing.ToolTipManager;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Sets up the Swing look and feel of the client.
 */
public class LookAndFeelService {

    private static final Logger LOGGER = LoggerFactory.getLogger(LookAndFeelService.class);

    private static final String GTK_LOOK_AND_FEEL_CLASS = "com.sun.java.swing.plaf.gtk.GTKLookAndFeel";

    /**
     * Initialises the Swing look and feel. On GTK the cross-platform look and feel is used instead.
     */
    public void initLookAndFeel() {
        // A dismiss delay of one day (86,400,000 ms, which still fits in an int) keeps tooltips
        // shown while the mouse stays over the component.
        ToolTipManager.sharedInstance().setDismissDelay((int) Duration.ofDays(1).toMillis());
        try {
            String systemLookAndFeelClassName = UIManager.getSystemLookAndFeelClassName();
            if (systemLookAndFeelClassName.equals(GTK_LOOK_AND_FEEL_CLASS)) {
                UIManager.setLookAndFeel(UIManager.getCrossPlatformLookAndFeelClassName());
            } else {
                systemLookAndFeel(systemLookAndFeelClassName);
            }
            UIManager.getDefaults().put("JideTabbedPane.defaultTabColorTheme", 4);
            // Swing's UIDefaults load UI delegate classes through the class loader stored under
            // this key; here it is the loader of the JGoodies Looks classes.
            UIManager.getDefaults().put("ClassLoader", LookUtils.class.getClassLoader());
            setUIDefaultFonts();
        } catch (UnsupportedLookAndFeelException | IllegalAccessException | ClassNotFoundException
                | InstantiationException ex) {
            LOGGER.error("Setzen des Look and Feels ist fehlgeschlagen.", ex);
        }
    }

    private void systemLookAndFeel(String systemLookAndFeelClassName) throws ClassNotFoundException,
            InstantiationException, IllegalAccessException, UnsupportedLookAndFeelException {
        LookAndFeelFactory.setProductsUsed(0);
        String keyMenuItemShadowColor = "MenuItem.shadowColor";
        String keyMenuItemCheckIcon = "MenuItem.checkIcon";
        UIManager.setLookAndFeel(systemLookAndFeelClassName);
        // The menu check icon and shadow color of the plain system look and feel are read before
        // the JIDE extension is installed and written back after the second install, so menus keep
        // these two values.
        Object checkIcon = UIManager.get(keyMenuItemCheckIcon);
        Object shadowColor = UIManager.get(keyMenuItemShadowColor);
        LookAndFeelFactory.installJideExtension();
        UIManager.setLookAndFeel(systemLookAndFeelClassName);
        UIManager.put(keyMenuItemCheckIcon, checkIcon);
        UIManager.put(keyMenuItemShadowColor, shadowColor);
    }

    private void setUIDefaultFonts() {
        UIManager.getDefaults().put("TextArea.font", UIManager.getFont("TextField.font"));
        HTMLUtils.addDefaultStyleSheetRuleToSharedStyleSheet();
    }
}
