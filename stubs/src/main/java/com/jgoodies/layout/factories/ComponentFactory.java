package com.jgoodies.layout.factories;

import javax.swing.JComponent;
import javax.swing.JLabel;

/**
 * Stand-in for the commercial JGoodies Layout ComponentFactory: what the form builders create
 * their labels, titles and separators with.
 */
public interface ComponentFactory {

    JLabel createLabel(String textWithMnemonic);

    JLabel createReadOnlyLabel(String textWithMnemonic);

    JLabel createTitle(String textWithMnemonic);

    /**
     * @param alignment the text's alignment, a {@link javax.swing.SwingConstants} value
     */
    JComponent createSeparator(String textWithMnemonic, int alignment);
}
