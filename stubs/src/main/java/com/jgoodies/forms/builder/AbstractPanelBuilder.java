package com.jgoodies.forms.builder;

import java.util.function.Consumer;

import javax.swing.JPanel;

/**
 * Stand-in for the commercial JGoodies Forms AbstractPanelBuilder: the post-build processor that
 * every panel builder applies to the panel it builds, unless it was given its own.
 * <p>
 * This package's {@code PanelBuilder}, {@code I15dPanelBuilder} and {@code DefaultFormBuilder}
 * stand in for the commercial versions, which build on the commercial JGoodies Layout; they take
 * the place of the open-source classes of the same names (whose constructors take the open-source
 * layout types), and hand the layout and the cursor on to the open-source JGoodies Forms.
 */
public abstract class AbstractPanelBuilder {

    private static Consumer<JPanel> defaultPostBuildProcessor;

    public static Consumer<JPanel> getDefaultPostBuildProcessor() {
        return defaultPostBuildProcessor;
    }

    public static void setDefaultPostBuildProcessor(Consumer<JPanel> processor) {
        defaultPostBuildProcessor = processor;
    }
}
