package com.jgoodies.layout.factories;

import javax.swing.border.EmptyBorder;

/**
 * Stand-in for the commercial JGoodies Layout Paddings: the empty borders of the open-source
 * JGoodies Forms {@link com.jgoodies.forms.factories.Paddings}, sized in dialog units.
 */
public final class Paddings {

    public static final EmptyBorder DLU2 = com.jgoodies.forms.factories.Paddings.DLU2;
    public static final EmptyBorder BUTTON_BAR_PAD = com.jgoodies.forms.factories.Paddings.BUTTON_BAR_PAD;
    public static final EmptyBorder DIALOG = com.jgoodies.forms.factories.Paddings.DIALOG;

    private Paddings() {
    }

    /**
     * @param encodedSizes top, left, bottom and right, for example {@code "4dlu, 0, 4dlu, 0"}
     */
    public static EmptyBorder createPadding(String encodedSizes, Object... args) {
        return com.jgoodies.forms.factories.Paddings.createPadding(encodedSizes, args);
    }
}
