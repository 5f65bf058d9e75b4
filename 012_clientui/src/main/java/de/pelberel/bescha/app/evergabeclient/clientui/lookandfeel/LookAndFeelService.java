package de.pelberel.bescha.app.evergabeclient.clientui.lookandfeel;

import com.jgoodies.common.jsdl.util.HTMLUtils;
import com.jgoodies.looks.LookUtils;
import com.jidesoft.plaf.LookAndFeelFactory;

import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LookAndFeelService {

    private static final Logger LOGGER = LoggerFactory.getLogger(LookAndFeelService.class);
    private static final String GTK_LOOK_AND_FEEL_CLASS = "com.sun.java.swing.plaf.gtk.GTKLookAndFeel";

    /**
     * On failure the error is logged and the default look and feel stays. The tab theme, class
     * loader and fonts that follow are then skipped as well.
     */
    public void initLookAndFeel() {
        try {
            String systemLookAndFeelClassName = UIManager.getSystemLookAndFeelClassName();
            // Do not use GTK look and feel
            if (systemLookAndFeelClassName.equals(GTK_LOOK_AND_FEEL_CLASS)) {
                // Use the no-native look and feel as fall-back, instead of GTK
                UIManager.setLookAndFeel(UIManager.getCrossPlatformLookAndFeelClassName());
            } else {
                systemLookAndFeel(systemLookAndFeelClassName);
            }
            UIManager.getDefaults().put("JideTabbedPane.defaultTabColorTheme", 4);
            // UIDefaults loads UI delegate classes through the "ClassLoader" entry, here the
            // JGoodies Looks loader.
            UIManager.getDefaults().put("ClassLoader", LookUtils.class.getClassLoader());
            setUIDefaultFonts();
        } catch (UnsupportedLookAndFeelException | IllegalAccessException | ClassNotFoundException
                | InstantiationException e) {
            // Look And Feel wird nicht gesetzt, die Applikation erscheint im Default Look &
            // Feel
            LOGGER.error("Setzen des Look and Feels ist fehlgeschlagen.", e);
        }
    }

    private void systemLookAndFeel(String systemLookAndFeelClassName) throws ClassNotFoundException,
            InstantiationException, IllegalAccessException, UnsupportedLookAndFeelException {
        // Erstmal wird das Look And Feel mit den JiDE Komponenten gesetzt
        // Als ProductsUsed setzen wir 0
        LookAndFeelFactory.setProductsUsed(0);
        // MenuItem.checkIcon und MenuItem.shadowColor des System Look And Feels werden
        // gemerkt und nach der Installation der JiDE Erweiterung wieder gesetzt,
        // da diese von JiDE geändert werden.
        String keyMenuItemShadowColor = "MenuItem.shadowColor";
        String keyMenuItemCheckIcon = "MenuItem.checkIcon";
        UIManager.setLookAndFeel(systemLookAndFeelClassName);
        // These are read after the first setLookAndFeel and before installJideExtension, so they
        // hold the system look and feel values.
        Object checkIcon = UIManager.get(keyMenuItemCheckIcon);
        Object shadowColor = UIManager.get(keyMenuItemShadowColor);
        LookAndFeelFactory.installJideExtension();
        // The values are restored only after this second setLookAndFeel, so it cannot overwrite
        // them.
        UIManager.setLookAndFeel(systemLookAndFeelClassName);
        UIManager.put(keyMenuItemCheckIcon, checkIcon);
        UIManager.put(keyMenuItemShadowColor, shadowColor);
    }

    private void setUIDefaultFonts() {
        // This runs after the look and feel is set, so TextArea takes the active TextField font.
        UIManager.getDefaults().put("TextArea.font", UIManager.getFont("TextField.font"));
        // Sorgt dafür, dass die Schriftart in den HTML Texten der Dialoge die gleiche
        // ist
        HTMLUtils.addDefaultStyleSheetRuleToSharedStyleSheet();
    }
}
