/*
 * Wraps JGoodies dialog builders and Swing's JOptionPane behind one injectable singleton, so
 * callers can show information, error, warning, confirmation and option dialogs. Most methods get
 * a builder from MessageDialogFactory, seeded with parent, message and title. They may add
 * supplemental text, commit commands or a message type, then show the dialog and turn the outcome
 * into void, a boolean, a raw commit value or an Optional. The Optional-returning methods map
 * CommandValue.CANCEL to empty and cast any other result to the options' element type. The service
 * keeps no fields of its own.
 */
package de.pelberel.bescha.app.evergabeclient.messagedialogs;

import com.jgoodies.common.jsdl.check.StyleChecker;
import com.jgoodies.dialogs.core.CommandValue;
import com.jgoodies.dialogs.core.MessageType;
import com.jgoodies.dialogs.core.PreferredWidth;
import com.jgoodies.dialogs.core.pane.task.TaskPaneBuilder;

import jakarta.inject.Singleton;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.util.Optional;

import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;

/**
 * Service class to give access to all kinds of message dialogs in various ways
 * and styles. Prevents the clutter of partially duplicated code in the other
 * classes.
 */
@Singleton
public class MessageDialogService {

    public MessageDialogService() {
        // The constructor applies this setting, so it is in effect before this instance builds its
        // first dialog.
        StyleChecker.ignoreAll();
    }

    public void showInformation(Component parentComponent, String message, String title,
            String supplementaryMessage) {
        MessageDialogFactory.createMessagePaneBuilder(parentComponent, message, title)
                .supplementalInstructionText(supplementaryMessage).showInformation();
    }

    public void showInformation(Component parentComponent, String message, String title) {
        MessageDialogFactory.createMessagePaneBuilder(parentComponent, message, title).showInformation();
    }

    public void showError(Component parentComponent, String message, String title) {
        MessageDialogFactory.createMessagePaneBuilder(parentComponent, message, title).showError();
    }

    /**
     * Parameter order differs from the four-argument showInformation: the supplementary text comes
     * before the title here.
     */
    public void showError(Component parentComponent, String message, String supplementaryMessage, String title) {
        MessageDialogFactory.createMessagePaneBuilder(parentComponent, message, title)
                .supplementalInstructionText(supplementaryMessage).showError();
    }

    /**
     * The message type is fixed to ERROR. The returned value is whichever commit command the
     * builder reports, so callers compare it against the options they passed.
     */
    public Object showErrorOptions(Component parentComponent, String message, String title, Object... options) {
        return MessageDialogFactory.createTaskPaneBuilder(parentComponent, message, title).commitCommands(options)
                .messageType(MessageType.ERROR).showDialogReturnCommitValue();
    }

    public Object showDialog(Component parentComponent, String message, String supplementaryText, String title,
            MessageType messageType, Object... options) {
        // Unlike showErrorOptions, the caller chooses the message type, and the supplementary text
        // goes through the factory overload that accepts it.
        return MessageDialogFactory.createTaskPaneBuilder(parentComponent, message, supplementaryText, title)
                .commitCommands(options).messageType(messageType).showDialogReturnCommitValue();
    }

    public void showAwarenessWarning(Component parentComponent, String message, String title) {
        MessageDialogFactory.createMessagePaneBuilder(parentComponent, message, title).showAwarenessWarning();
    }

    /**
     * As in the four-argument showError, the note comes before the title.
     */
    public void showAwarenessWarning(Component parentComponent, String message, String note, String title) {
        MessageDialogFactory.createMessagePaneBuilder(parentComponent, message, title)
                .supplementalInstructionText(note).showAwarenessWarning();
    }

    /**
     * Uses the builder's default-No confirmation variant, whereas the four-argument overload below
     * uses the plain proceed confirmation.
     */
    public boolean showConfirmationDialog(Component parentComponent, String message, String title) {
        return MessageDialogFactory.createMessagePaneBuilder(parentComponent, message, title)
                .showConfirmationDefaultNoReturnProceed();
    }

    /**
     * Shows a custom dialog with a scrollable JEditorPane. May also render html
     * code if the parameters were set correctly.
     *
     * @param parentComponent
     * @param title
     * @param header
     * @param htmlMessage
     * @param footer
     * @param options
     * @return Optional of the commit value or empty if the user canceled.
     */
    public <T> Optional<T> showConfirmationDialogWithHtmlSupportScrollable(Component parentComponent, String title,
            String header, String htmlMessage, String footer, T[] options) {
        JEditorPane messagePanel = MessageDialogFactory.createJEditorPane(htmlMessage);
        // Moving the caret to offset 0 makes the scroll pane open at the top of the message rather
        // than wherever the inserted text left the caret.
        messagePanel.setCaretPosition(0);
        // A fully transparent colour (alpha 0) keeps the caret from being drawn inside the
        // read-only-looking message.
        messagePanel.setCaretColor(new Color(0, 0, 0, 0));
        // With the horizontal bar disabled, only vertical scrolling is offered for long messages.
        JScrollPane scrollPane = new JScrollPane(messagePanel, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        scrollPane.setMaximumSize(new Dimension(PreferredWidth.LARGE.value(), 400));
        JPanel wrapperPanel = new JPanel();
        wrapperPanel.setLayout(new BorderLayout());
        wrapperPanel.add(new JLabel(header), BorderLayout.NORTH);
        wrapperPanel.add(scrollPane, BorderLayout.CENTER);
        wrapperPanel.add(new JLabel(footer), BorderLayout.SOUTH);
        wrapperPanel.setOpaque(false);
        // BorderLayout gives the scroll pane whatever height remains after the header and footer
        // labels take their preferred heights out of these 300 pixels.
        wrapperPanel.setPreferredSize(new Dimension(PreferredWidth.LARGE.value(), 300));
        wrapperPanel.revalidate();

        // The main message is left empty because all text is carried by the wrapper panel set as
        // content.
        Object result = MessageDialogFactory.createTaskPaneBuilder(parentComponent, "", title).content(wrapperPanel)
                .commitCommands(options).showDialogReturnCommitValue();
        // Identity comparison against the CANCEL constant; any other result is treated as one of
        // the supplied options and cast without a check.
        if (result == CommandValue.CANCEL) {
            return Optional.empty();
        } else {
            return Optional.of((T) result);
        }
    }

    public boolean showConfirmationDialog(Component parentComponent, String mainMessage, String supplementaryMessage,
            String title) {
        return MessageDialogFactory.createMessagePaneBuilder(parentComponent, mainMessage, title)
                .supplementalInstructionText(supplementaryMessage).showConfirmationReturnProceed();
    }

    public boolean showConfirmationWarningDialog(Component parentComponent, String mainMessage,
            String supplementaryMessage, String title) {
        return MessageDialogFactory.createMessagePaneBuilder(parentComponent, mainMessage, title)
                .supplementalInstructionText(supplementaryMessage).showRiskyActionConfirmation();
    }

    public <T> Optional<T> showOptionDialog(Component parentComponent, String message, String title, T[] options) {
        // Passes null as the supplementary message, delegating to the five-argument overload,
        // which in turn adds PreferredWidth.LARGE.
        return showOptionDialog(parentComponent, message, null, title, options);
    }

    public <T> Optional<T> showOptionDialog(Component parentComponent, String mainInstruction,
            String supplementaryMessage, String title, T[] options) {
        return showOptionDialog(parentComponent, PreferredWidth.LARGE, mainInstruction, supplementaryMessage, title,
                options);
    }

    public <T> Optional<T> showOptionDialog(Component parentComponent, PreferredWidth preferredWidth,
            String mainInstruction, String supplementaryMessage, String title, T[] options) {
        // Builds the TaskPaneBuilder directly instead of through the factory, so the width and
        // cancelAllowed(true) are set explicitly here. The CANCEL check below maps that outcome to
        // empty.
        Object result = new TaskPaneBuilder() //
                .cancelAllowed(true) //
                .preferredWidth(preferredWidth) //
                .owner(parentComponent) //
                .title(title) //
                .mainInstructionText(mainInstruction) //
                .contentText(supplementaryMessage) //
                .commitCommands(options) //
                .showDialogReturnCommitValue();
        if (result == CommandValue.CANCEL) {
            return Optional.empty();
        } else {
            return Optional.of((T) result);
        }
    }

    public int showConfirmationDialog(Component parentComponent, String message, String title, int optionType) {
        // Plain Swing dialog: returns JOptionPane's int constants, such as YES_OPTION, or
        // CLOSED_OPTION (-1) when the window is closed.
        return JOptionPane.showConfirmDialog(parentComponent, message, title, optionType);
    }

    public Object showOptionDialogWithVerification(Component parentComponent, String message,
            String supplementaryMessage, String title, String verificationText, boolean verificationSelected,
            Object... options) {
        // Ends with showDialog() rather than showDialogReturnCommitValue(), so the caller receives
        // that call's result, not necessarily one of the options. The checkbox starts in the state
        // given by verificationSelected.
        return MessageDialogFactory.createTaskPaneBuilder(parentComponent, PreferredWidth.LARGER, message, title).contentText(supplementaryMessage)
                .commitCommands(options).verificationSelected(verificationSelected).verificationText(verificationText).showDialog();
    }

    public Object showOptionDialog(JDialog dialog, String message, JEditorPane supplementaryMessage, String title,
            Object cancelCommand, Object[] options) {
        // The owner is a JDialog and the content is the caller's editor pane. The given
        // cancelCommand is registered on the builder, and the raw result is returned without
        // Optional mapping.
        return MessageDialogFactory.createTaskPaneBuilder(dialog, message, title).content(supplementaryMessage).commitCommands(options)
                .cancelCommand(cancelCommand).showDialogReturnCommitValue();
    }

}
