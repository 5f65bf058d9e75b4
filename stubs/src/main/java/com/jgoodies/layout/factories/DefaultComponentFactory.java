package com.jgoodies.layout.factories;

import javax.swing.JComponent;
import javax.swing.JLabel;

/**
 * Stand-in for the commercial JGoodies Layout DefaultComponentFactory: labels, titles and titled
 * separators made by the open-source JGoodies Forms
 * {@link com.jgoodies.forms.factories.DefaultComponentFactory}.
 */
public class DefaultComponentFactory implements ComponentFactory {

    private static final DefaultComponentFactory INSTANCE = new DefaultComponentFactory();

    private final com.jgoodies.forms.factories.DefaultComponentFactory factory =
            com.jgoodies.forms.factories.DefaultComponentFactory.getInstance();

    public static DefaultComponentFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public JLabel createLabel(String textWithMnemonic) {
        return factory.createLabel(textWithMnemonic);
    }

    @Override
    public JLabel createReadOnlyLabel(String textWithMnemonic) {
        return factory.createReadOnlyLabel(textWithMnemonic);
    }

    @Override
    public JLabel createTitle(String textWithMnemonic) {
        return factory.createTitle(textWithMnemonic);
    }

    @Override
    public JComponent createSeparator(String textWithMnemonic, int alignment) {
        return factory.createSeparator(textWithMnemonic, alignment);
    }

    public JComponent createSeparator(String textWithMnemonic) {
        return factory.createSeparator(textWithMnemonic);
    }

    public JComponent createSeparator(JLabel label) {
        return factory.createSeparator(label);
    }
}
