package com.jgoodies.dialogs.core;

import java.awt.Component;
import java.awt.Frame;

import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * Part of the JGoodies Dialogs stand-in: what the message and task pane builders share. The
 * dialog is a Swing option pane with the main instruction in bold, the supplemental text below
 * it, and the commands as buttons.
 */
public abstract class AbstractPaneBuilder<B extends AbstractPaneBuilder<B>> {

    private String title;
    private String mainInstructionText;
    private String supplementalInstructionText;
    private Frame owner;
    private PreferredWidth preferredWidth = PreferredWidth.LARGE;
    private boolean cancelAllowed;

    @SuppressWarnings("unchecked")
    private B self() {
        return (B) this;
    }

    public B title(String title) {
        this.title = title;
        return self();
    }

    public B mainInstructionText(String mainInstructionText) {
        this.mainInstructionText = mainInstructionText;
        return self();
    }

    public B supplementalInstructionText(String supplementalInstructionText) {
        this.supplementalInstructionText = supplementalInstructionText;
        return self();
    }

    public B owner(Frame owner) {
        this.owner = owner;
        return self();
    }

    public B preferredWidth(PreferredWidth preferredWidth) {
        this.preferredWidth = preferredWidth;
        return self();
    }

    public B cancelAllowed(boolean cancelAllowed) {
        this.cancelAllowed = cancelAllowed;
        return self();
    }

    /**
     * Shows the dialog and returns the chosen command; closing the window chooses
     * {@code closeCommand}.
     */
    protected CommandValue show(int optionPaneType, Component content, CommandValue[] commands,
            CommandValue closeCommand) {
        JPanel message = new JPanel();
        message.setLayout(new BoxLayout(message, BoxLayout.Y_AXIS));
        addText(message, mainInstructionText, "<b>%s</b>");
        addText(message, supplementalInstructionText, "%s");
        if (content != null) {
            message.add(content);
        }
        int chosen = JOptionPane.showOptionDialog(owner, message, title, JOptionPane.DEFAULT_OPTION, optionPaneType,
                null, commands, commands[0]);
        return chosen < 0 ? closeCommand : commands[chosen];
    }

    private void addText(JPanel message, String text, String format) {
        if (text != null && !text.isEmpty()) {
            message.add(new JLabel("<html><div style='width:" + preferredWidth.pixels + "px'>"
                    + format.formatted(text.replace("\n", "<br>")) + "</div></html>"));
        }
    }

    protected boolean isCancelAllowed() {
        return cancelAllowed;
    }

    protected static int optionPaneType(MessageType messageType) {
        return messageType == null ? JOptionPane.PLAIN_MESSAGE : messageType.optionPaneType;
    }
}
