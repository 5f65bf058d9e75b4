package com.jgoodies.layout.builder;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;

/**
 * Stand-in for the commercial JGoodies Layout ButtonBarBuilder: a row of buttons and other
 * components with gaps, laid out by the open-source JGoodies Forms
 * {@link com.jgoodies.forms.builder.ButtonBarBuilder} (a final class).
 */
public class ButtonBarBuilder {

    private final com.jgoodies.forms.builder.ButtonBarBuilder builder;

    public ButtonBarBuilder() {
        builder = new com.jgoodies.forms.builder.ButtonBarBuilder();
    }

    public ButtonBarBuilder(JPanel panel) {
        builder = new com.jgoodies.forms.builder.ButtonBarBuilder(panel);
    }

    public ButtonBarBuilder addButton(JComponent button) {
        builder.addButton(button);
        return this;
    }

    /** Adds a component at its preferred width. */
    public ButtonBarBuilder addFixed(JComponent component) {
        builder.addFixed(component);
        return this;
    }

    /** Adds a component that takes the free width. */
    public ButtonBarBuilder addGrowing(JComponent component) {
        builder.addGrowing(component);
        return this;
    }

    /** Adds a gap that takes the free width. */
    public ButtonBarBuilder addGrowingGap() {
        builder.addGlue();
        return this;
    }

    public ButtonBarBuilder addRelatedGap() {
        builder.addRelatedGap();
        return this;
    }

    public ButtonBarBuilder addUnrelatedGap() {
        builder.addUnrelatedGap();
        return this;
    }

    public ButtonBarBuilder border(Border border) {
        builder.border(border);
        return this;
    }

    public ButtonBarBuilder padding(EmptyBorder padding) {
        builder.padding(padding);
        return this;
    }

    public JPanel build() {
        return builder.build();
    }
}
