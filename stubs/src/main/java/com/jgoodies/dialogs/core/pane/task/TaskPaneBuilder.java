package com.jgoodies.dialogs.core.pane.task;

import com.jgoodies.dialogs.core.AbstractPaneBuilder;
import com.jgoodies.dialogs.core.CommandValue;
import com.jgoodies.dialogs.core.MessageType;

import java.awt.Component;

import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * Stand-in for JGoodies Dialogs' TaskPaneBuilder: a modal Swing dialog with a content component
 * or text below the instruction texts, an optional verification check box, and the commit
 * commands as buttons. Commands are {@link CommandValue}s or any objects, shown by their
 * {@code toString()}.
 */
public class TaskPaneBuilder extends AbstractPaneBuilder<TaskPaneBuilder> {

    private Component content;
    private String contentText;
    private MessageType messageType;
    private Object[] commitCommands = {CommandValue.OK};
    private Object cancelCommand = CommandValue.CANCEL;
    private Object defaultCommand;
    private boolean resizable = true;
    private JOptionPane pane;
    private JDialog dialog;
    private String verificationText;
    private boolean verificationSelected;

    public TaskPaneBuilder content(Component content) {
        this.content = content;
        return this;
    }

    public TaskPaneBuilder contentText(String contentText) {
        this.contentText = contentText;
        return this;
    }

    public TaskPaneBuilder messageType(MessageType messageType) {
        this.messageType = messageType;
        return this;
    }

    public TaskPaneBuilder commitCommands(Object... commitCommands) {
        this.commitCommands = commitCommands;
        return this;
    }

    /**
     * @param cancelCommand what closing the dialog returns (where cancel is allowed, else the last
     *        commit command is returned)
     */
    public TaskPaneBuilder cancelCommand(Object cancelCommand) {
        this.cancelCommand = cancelCommand;
        return this;
    }

    /** @param defaultCommand the commit command of the default button (else the first) */
    public TaskPaneBuilder defaultCommand(Object defaultCommand) {
        this.defaultCommand = defaultCommand;
        return this;
    }

    public TaskPaneBuilder resizable(boolean resizable) {
        this.resizable = resizable;
        return this;
    }

    /** A check box below the content, for example "do not ask again". */
    public TaskPaneBuilder verificationText(String verificationText) {
        this.verificationText = verificationText;
        return this;
    }

    public TaskPaneBuilder verificationSelected(boolean verificationSelected) {
        this.verificationSelected = verificationSelected;
        return this;
    }

    /**
     * Builds the dialog, which {@link #showDialog()} or the caller shows. A commit command that is a
     * Swing {@code Action} closes the dialog itself; choosing any other closes it too.
     */
    public JDialog createDialog() {
        pane = createPane(optionPaneType(messageType), body(), commitCommands,
                defaultCommand != null ? defaultCommand : commitCommands[0]);
        dialog = createDialog(pane);
        dialog.setResizable(resizable);
        return dialog;
    }

    /**
     * @return the chosen command if it is a {@link CommandValue}, {@link CommandValue#OK} for any
     *         other commit command, and {@link CommandValue#CANCEL} when the dialog was cancelled
     */
    public CommandValue showDialog() {
        Object chosen = showDialogReturnCommitValue();
        if (chosen instanceof CommandValue commandValue) {
            return commandValue;
        }
        return chosen == cancelCommand ? CommandValue.CANCEL : CommandValue.OK;
    }

    /**
     * @return the commit command the user chose; closing the dialog returns the cancel command
     *         where cancel is allowed, else the last commit command
     */
    public Object showDialogReturnCommitValue() {
        if (dialog == null) {
            createDialog();
        }
        dialog.setVisible(true);
        dialog.dispose();
        return chosen(pane, isCancelAllowed() ? cancelCommand : commitCommands[commitCommands.length - 1]);
    }

    private Component body() {
        if (contentText == null && verificationText == null) {
            return content;
        }
        JPanel body = new JPanel();
        body.setLayout(new BoxLayout(body, BoxLayout.Y_AXIS));
        if (contentText != null) {
            body.add(new JLabel("<html>" + contentText.replace("\n", "<br>") + "</html>"));
        }
        if (content != null) {
            body.add(content);
        }
        if (verificationText != null) {
            body.add(new JCheckBox(verificationText, verificationSelected));
        }
        return body;
    }
}
