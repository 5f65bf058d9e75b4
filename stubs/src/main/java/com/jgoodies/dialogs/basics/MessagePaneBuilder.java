package com.jgoodies.dialogs.basics;

import com.jgoodies.dialogs.core.AbstractPaneBuilder;
import com.jgoodies.dialogs.core.CommandValue;

import javax.swing.JOptionPane;

/**
 * Stand-in for JGoodies Dialogs' MessagePaneBuilder: information, confirmation, warning and error
 * messages shown as modal Swing dialogs.
 */
public class MessagePaneBuilder extends AbstractPaneBuilder<MessagePaneBuilder> {

    private static final CommandValue[] OK_CANCEL = {CommandValue.OK, CommandValue.CANCEL};

    /**
     * @return the command the user chose; closing the dialog counts as {@code cancel}
     */
    public CommandValue showConfirmation(CommandValue commit, CommandValue cancel) {
        return (CommandValue) show(JOptionPane.QUESTION_MESSAGE, null, new CommandValue[] {commit, cancel}, cancel);
    }

    /**
     * @return whether the user chose to proceed (OK); OK is the default button
     */
    public boolean showConfirmationReturnProceed() {
        return show(JOptionPane.QUESTION_MESSAGE, null, OK_CANCEL, CommandValue.CANCEL) == CommandValue.OK;
    }

    /**
     * @return whether the user chose to proceed (OK); Cancel is the default button
     */
    public boolean showConfirmationDefaultNoReturnProceed() {
        return show(JOptionPane.QUESTION_MESSAGE, null, OK_CANCEL, CommandValue.CANCEL, CommandValue.CANCEL)
                == CommandValue.OK;
    }

    /**
     * A confirmation of an action that is hard to undo, shown as a warning.
     *
     * @return whether the user chose to proceed (OK); Cancel is the default button
     */
    public boolean showRiskyActionConfirmation() {
        return show(JOptionPane.WARNING_MESSAGE, null, OK_CANCEL, CommandValue.CANCEL, CommandValue.CANCEL)
                == CommandValue.OK;
    }

    public CommandValue showInformation() {
        return (CommandValue) show(JOptionPane.INFORMATION_MESSAGE, null, new CommandValue[] {CommandValue.OK},
                CommandValue.OK);
    }

    public CommandValue showAwarenessWarning() {
        return (CommandValue) show(JOptionPane.WARNING_MESSAGE, null, new CommandValue[] {CommandValue.OK},
                CommandValue.OK);
    }

    public CommandValue showError() {
        return (CommandValue) show(JOptionPane.ERROR_MESSAGE, null, new CommandValue[] {CommandValue.OK},
                CommandValue.OK);
    }
}
