package com.jgoodies.dialogs.core;

/**
 * Stand-in for JGoodies Dialogs' PreferredWidth: the width in pixels the dialog text wraps at.
 */
public enum PreferredWidth {
    LARGE(420), LARGER(490), XL(560);

    private final int pixels;

    PreferredWidth(int pixels) {
        this.pixels = pixels;
    }

    /**
     * @return the width in pixels
     */
    public int value() {
        return pixels;
    }
}
