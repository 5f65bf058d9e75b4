package com.jgoodies.dialogs.core;

import java.awt.Component;

import javax.swing.Action;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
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
    private Component owner;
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

    public B owner(Component owner) {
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
    protected Object show(int optionPaneType, Component content, Object[] commands, Object closeCommand) {
        return show(optionPaneType, content, commands, commands[0], closeCommand);
    }

    /**
     * As {@link #show(int, Component, Object[], Object)}, with {@code initialCommand} as the
     * default button.
     */
    protected Object show(int optionPaneType, Component content, Object[] commands, Object initialCommand,
            Object closeCommand) {
        JOptionPane pane = createPane(optionPaneType, content, commands, initialCommand);
        JDialog dialog = createDialog(pane);
        dialog.setVisible(true);
        dialog.dispose();
        return chosen(pane, closeCommand);
    }

    /**
     * The option pane with the instruction texts above {@code content} and the commands as
     * buttons. A command that is a Swing {@link Action} becomes a button for that action, which
     * chooses the action as it runs it.
     */
    protected JOptionPane createPane(int optionPaneType, Component content, Object[] commands, Object initialCommand) {
        JPanel message = new JPanel();
        message.setLayout(new BoxLayout(message, BoxLayout.Y_AXIS));
        addText(message, mainInstructionText, "<b>%s</b>");
        addText(message, supplementalInstructionText, "%s");
        if (content != null) {
            message.add(content);
        }
        JOptionPane pane = new JOptionPane(message, optionPaneType, JOptionPane.DEFAULT_OPTION);
        Object[] options = new Object[commands.length];
        Object initialOption = initialCommand;
        for (int i = 0; i < commands.length; i++) {
            options[i] = commands[i];
            if (commands[i] instanceof Action action) {
                JButton button = new JButton(action);
                button.addActionListener(e -> pane.setValue(action));
                options[i] = button;
                initialOption = commands[i] == initialCommand ? button : initialOption;
            }
        }
        pane.setOptions(options);
        pane.setInitialValue(initialOption);
        return pane;
    }

    protected JDialog createDialog(JOptionPane pane) {
        return pane.createDialog(owner, title);
    }

    /**
     * @return the command chosen in the pane, or {@code closeCommand} if none was (the window
     *         closed, or Escape, which sets {@link JOptionPane#CLOSED_OPTION})
     */
    protected static Object chosen(JOptionPane pane, Object closeCommand) {
        Object value = pane.getValue();
        return value == null || value == JOptionPane.UNINITIALIZED_VALUE
                || Integer.valueOf(JOptionPane.CLOSED_OPTION).equals(value) ? closeCommand : value;
    }

    private void addText(JPanel message, String text, String format) {
        if (text != null && !text.isEmpty()) {
            message.add(new JLabel("<html><div style='width:" + preferredWidth.value() + "px'>"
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
