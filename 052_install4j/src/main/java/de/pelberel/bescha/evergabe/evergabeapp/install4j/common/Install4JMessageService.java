/*
 * Shows modal JGoodies dialogs during installation and update. Every public dialog method follows
 * the same order: it creates a fresh owner frame carrying the eVergabe title and logo, builds and
 * shows the dialog with that frame as owner, and disposes the frame afterwards. showUpdateMessage
 * gets the chosen command back from showConfirmation and turns it into a boolean. The HTML variant
 * embeds a read-only editor pane whose links open in the system browser.
 */
package de.pelberel.bescha.evergabe.evergabeapp.install4j.common;

import com.jgoodies.common.jsdl.check.StyleChecker;
import com.jgoodies.dialogs.basics.MessagePaneBuilder;
import com.jgoodies.dialogs.core.CommandValue;
import com.jgoodies.dialogs.core.MessageType;
import com.jgoodies.dialogs.core.PreferredWidth;
import com.jgoodies.dialogs.core.pane.task.TaskPaneBuilder;

import de.pelberel.bescha.evergabe.evergabeapp.clientui.icon.ClientIcon;
import de.pelberel.bescha.evergabe.evergabeapp.clientui.icon.ClientIconService;

import java.awt.Desktop;
import java.awt.Frame;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.event.HyperlinkEvent;

import lombok.AccessLevel;
import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

/**
 * Allows the creation of dialogs in the installation process.
 */
@Slf4j
@RequiredArgsConstructor(access = AccessLevel.PRIVATE)
public class Install4JMessageService {

    private final ClientIconService clientIconService;

    /**
     * This is the only way to get an instance, because the Lombok constructor is private; each
     * call wires its own new ClientIconService.
     */
    public static Install4JMessageService create() {
        return new Install4JMessageService(new ClientIconService());
    }

    /**
     * This is a static JGoodies call, so switching off the style checks is not tied to this
     * instance.
     */
    public void ignoreStyleWarnings() {
        StyleChecker.ignoreAll();
    }

    /**
     * Displays a dialog with a message about available updates.
     *
     * @param updateMessage      The update message
     * @param updateTitle        The update title
     * @param supplementaryMessage Supplementary update message
     * @return true is the update has been confirmed, else false.
     */
    public boolean showUpdateMessage(String updateMessage, String updateTitle, String supplementaryMessage) {
        boolean startUpdate;
        // Each dialog gets its own owner frame, and the dialog takes its window title and icon
        // from that frame.
        var owner = createOwnerFrame();
        // The constant is kept in a variable so that the same value is both offered as the confirm
        // button and compared with the result below.
        CommandValue installUpdateCommand = CommandValue.OK;

        CommandValue selectedCommand = new MessagePaneBuilder()
                .preferredWidth(PreferredWidth.LARGE)
                .cancelAllowed(true)
                .title(updateTitle)
                .mainInstructionText(updateMessage)
                .owner(owner)
                .supplementalInstructionText(supplementaryMessage)
                .showConfirmation(installUpdateCommand, CommandValue.CANCEL);

        // Disposing releases the helper frame; without this, every call would leave one more frame
        // alive.
        owner.dispose();
        // Reference comparison works because CommandValue.OK is a shared constant; cancel or
        // closing the dialog yields false.
        startUpdate = selectedCommand == installUpdateCommand;
        return startUpdate;
    }

    /**
     * Displays a dialog with the message that the update has been disabled.
     *
     * @param updateDisabledMessageTitle   The title of the dialog
     * @param updateDisabledMessageDetails The message text
     */
    public void showUpdateDisabledDialog(String updateDisabledMessageTitle, String updateDisabledMessageDetails) {
        var owner = createOwnerFrame();
        new MessagePaneBuilder()
                .preferredWidth(PreferredWidth.LARGE)
                .title(updateDisabledMessageTitle)
                .mainInstructionText(updateDisabledMessageDetails)
                .owner(owner)
                .showAwarenessWarning();

        // The owner frame is released the same way as in the other dialog methods.
        owner.dispose();
    }

    /**
     * Displays a dialog with an error message.
     *
     * @param errorTitle               The error title
     * @param errorMessage             The error message
     * @param errorMessageSupplemental Supplementary error message
     */
    public void showErrorMessageDialog(String errorTitle, String errorMessage, String errorMessageSupplemental) {
        var owner = createOwnerFrame();
        // This uses the same builder settings as the update dialog, but shows an error and returns
        // nothing, whatever button is pressed.
        new MessagePaneBuilder()
                .preferredWidth(PreferredWidth.LARGE)
                .cancelAllowed(true)
                .title(errorTitle)
                .mainInstructionText(errorMessage)
                .owner(owner)
                .supplementalInstructionText(errorMessageSupplemental)
                .showError();

        owner.dispose();
    }

    /**
     * Displays a dialog with an error message and the possibility to open a html browser via a link.
     *
     * @param errorTitle       The error title
     * @param errorMessageTitle The error message
     * @param supplementMessage        Supplementary error message
     */
    public void showErrorMessageDialogWithHtmlLink(String errorTitle, String errorMessageTitle, String supplementMessage) {
        var owner = createOwnerFrame();

        // TaskPaneBuilder takes a Swing component as content, which lets the supplemental text be
        // a clickable HTML pane rather than plain text. The XL width leaves room for it.
        var requirementsMessagePane = new TaskPaneBuilder()
                .content(createHtmlEditorPane(supplementMessage))
                .preferredWidth(PreferredWidth.XL);

        requirementsMessagePane.cancelAllowed(true)
                .title(errorTitle)
                .mainInstructionText(errorMessageTitle)
                .messageType(MessageType.ERROR)
                .commitCommands(CommandValue.CLOSE)
                .owner(owner);

        // The dialog is built first and only then shown; the owner is disposed after showDialog
        // returns.
        requirementsMessagePane.createDialog();
        requirementsMessagePane.showDialog();

        owner.dispose();
    }

    /**
     * The caller owns the returned frame and must dispose it once the dialog it parents is closed.
     */
    private Frame createOwnerFrame() {
        JFrame jFrame = new JFrame("eVergabe");
        jFrame.setIconImage(clientIconService.getImageIcon(ClientIcon.EVERGABE_LOGO));
        return jFrame;
    }

    /**
     * @param message The html content, whose links are opened in the browser after a click.
     * @return a read-only html editor pane. via this pane a link can be clicked.
     */
    public JEditorPane createHtmlEditorPane(String message) {
        JEditorPane editor = new JEditorPane();
        // The HTML editor kit makes setText parse the message as HTML, so anchor tags become
        // hyperlinks that fire events.
        editor.setEditorKit(JEditorPane.createEditorKitForContentType("text/html"));
        // A JEditorPane only fires hyperlink events while it is not editable, so this line is what
        // makes the links clickable.
        editor.setEditable(false);
        editor.setText(message);
        // The pane is made non-opaque so the dialog background shows through instead of the
        // editor's own background.
        editor.setOpaque(false);

        editor.addHyperlinkListener(event -> {
            // Only clicks open a link; the ENTERED and EXITED events sent while hovering are
            // ignored.
            if (event.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
                // On platforms without Desktop support, a click does nothing and nothing is
                // logged.
                if (Desktop.isDesktopSupported()) {
                    try {
                        // getURL is null for an href that cannot form a URL, toURI can fail on
                        // syntax, and browse can fail on I/O; all of these are caught below, so
                        // the dialog stays open.
                        Desktop.getDesktop().browse(event.getURL().toURI());
                    } catch (Exception e) {
                        log.error("Cannot open link in browser", e);
                    }
                }
            }
        });
        return editor;
    }
}
