package com.jgoodies.layout.layout;

import java.awt.Component;

/**
 * Stand-in for the commercial JGoodies Layout Sizes: dialog units converted to pixels by the
 * open-source JGoodies Forms {@link com.jgoodies.forms.layout.Sizes}.
 */
public final class Sizes {

    private Sizes() {
    }

    public static int dialogUnitXAsPixel(int dluX, Component component) {
        return com.jgoodies.forms.layout.Sizes.dialogUnitXAsPixel(dluX, component);
    }

    public static int dialogUnitYAsPixel(int dluY, Component component) {
        return com.jgoodies.forms.layout.Sizes.dialogUnitYAsPixel(dluY, component);
    }
}
