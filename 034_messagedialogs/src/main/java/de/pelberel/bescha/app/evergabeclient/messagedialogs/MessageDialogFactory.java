/*
 * Static helper for the dialogs of this package: each method starts a JGoodies builder with the
 * owner, title and main instruction already set, and the caller adds buttons or content before
 * building. The overloads chain, so the three-argument task builder delegates to the width
 * overload with LARGE. The supplementary-text overload adds contentText on top of that.
 */
package de.pelberel.bescha.app.evergabeclient.messagedialogs;

import com.jgoodies.dialogs.basics.MessagePaneBuilder;
import com.jgoodies.dialogs.core.PreferredWidth;
import com.jgoodies.dialogs.core.pane.task.TaskPaneBuilder;

import java.awt.Component;

import javax.swing.JEditorPane;

/**
 * Creates the builders of the message dialogs with the settings they share: the owner, the title,
 * the main instruction and the width (LARGE unless given).
 */
final class MessageDialogFactory {

    private MessageDialogFactory() {
    }

    static MessagePaneBuilder createMessagePaneBuilder(Component parentComponent, String message, String title) {
        return new MessagePaneBuilder().preferredWidth(PreferredWidth.LARGE).owner(parentComponent).title(title)
                .mainInstructionText(message);
    }

    static TaskPaneBuilder createTaskPaneBuilder(Component parentComponent, String message, String title) {
        return createTaskPaneBuilder(parentComponent, PreferredWidth.LARGE, message, title);
    }

    static TaskPaneBuilder createTaskPaneBuilder(Component parentComponent, String message, String supplementaryText,
            String title) {
        // The arguments come as message, supplementary text, then title; the message becomes the
        // main instruction and the supplementary text becomes the content below it.
        return createTaskPaneBuilder(parentComponent, message, title).contentText(supplementaryText);
    }

    static TaskPaneBuilder createTaskPaneBuilder(Component parentComponent, PreferredWidth preferredWidth,
            String message, String title) {
        return new TaskPaneBuilder().preferredWidth(preferredWidth).owner(parentComponent).title(title)
                .mainInstructionText(message);
    }

    /**
     * @return a read-only, transparent pane that renders the HTML
     */
    static JEditorPane createJEditorPane(String html) {
        // The two-argument constructor sets the content type, so the string is parsed as HTML and
        // not shown as plain text.
        JEditorPane pane = new JEditorPane("text/html", html);
        pane.setEditable(false);
        // Not opaque, so the dialog's background shows through and the pane looks like a label.
        pane.setOpaque(false);
        return pane;
    }
}
