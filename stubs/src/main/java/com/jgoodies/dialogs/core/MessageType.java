package com.jgoodies.dialogs.core;

import javax.swing.JOptionPane;

/**
 * Stand-in for JGoodies Dialogs' MessageType, mapped to the Swing option pane's message types.
 */
public enum MessageType {
    ERROR(JOptionPane.ERROR_MESSAGE);

    final int optionPaneType;

    MessageType(int optionPaneType) {
        this.optionPaneType = optionPaneType;
    }
}
