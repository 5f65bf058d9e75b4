package com.jgoodies.common.jsdl.util;

import java.awt.Font;

import javax.swing.UIManager;
import javax.swing.text.html.HTMLEditorKit;

/**
 * Stand-in for the JGoodies JSDL HTMLUtils: HTML texts in Swing components (labels, editor panes,
 * dialogs) take the look and feel's label font through the style sheet that every HTML editor kit
 * shares.
 */
public final class HTMLUtils {

    private HTMLUtils() {
    }

    /**
     * Adds a body rule with the font family and size of {@code Label.font} to the shared style
     * sheet; call it after the look and feel is set.
     */
    public static void addDefaultStyleSheetRuleToSharedStyleSheet() {
        Font font = UIManager.getFont("Label.font");
        if (font != null) {
            new HTMLEditorKit().getStyleSheet().addRule(
                    "body { font-family: '%s'; font-size: %dpt; }".formatted(font.getFamily(), font.getSize()));
        }
    }
}
