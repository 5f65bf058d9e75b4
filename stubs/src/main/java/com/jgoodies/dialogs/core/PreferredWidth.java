package com.jgoodies.dialogs.core;

/**
 * Stand-in for JGoodies Dialogs' PreferredWidth: the width in pixels the dialog text wraps at.
 */
public enum PreferredWidth {
    LARGE(420), XL(560);

    final int pixels;

    PreferredWidth(int pixels) {
        this.pixels = pixels;
    }
}
