package com.jgoodies.dialogs.basics;

import com.jgoodies.dialogs.core.AbstractPaneBuilder;
import com.jgoodies.dialogs.core.CommandValue;

import javax.swing.JOptionPane;

/**
 * Stand-in for JGoodies Dialogs' MessagePaneBuilder: confirmation, warning and error messages
 * shown as modal Swing dialogs.
 */
public class MessagePaneBuilder extends AbstractPaneBuilder<MessagePaneBuilder> {

    /**
     * @return the command the user chose; closing the dialog counts as {@code cancel}
     */
    public CommandValue showConfirmation(CommandValue commit, CommandValue cancel) {
        return show(JOptionPane.QUESTION_MESSAGE, null, new CommandValue[] {commit, cancel}, cancel);
    }

    public CommandValue showAwarenessWarning() {
        return show(JOptionPane.WARNING_MESSAGE, null, new CommandValue[] {CommandValue.OK}, CommandValue.OK);
    }

    public CommandValue showError() {
        return show(JOptionPane.ERROR_MESSAGE, null, new CommandValue[] {CommandValue.OK}, CommandValue.OK);
    }
}
