package de.pelberel.bescha.app.evergabeclient.install4j.common;

import com.jgoodies.dialogs.basics.MessagePaneBuilder;
import com.jgoodies.dialogs.core.CommandValue;
import com.jgoodies.dialogs.core.PreferredWidth;

import de.pelberel.bescha.app.evergabeclient.clientui.icon.ClientIcon;
import de.pelberel.bescha.app.evergabeclient.clientui.icon.ClientIconService;

import jakarta.inject.Inject;

import java.awt.Frame;

import javax.swing.JFrame;

/**
 * Displays message dialogs of the JGoodies Dialogs library.
 */
public class Install4JMessageService {

    private final ClientIconService clientIconService;

    @Inject
    public Install4JMessageService(ClientIconService clientIconService) {
        this.clientIconService = clientIconService;
    }

    /**
     * For callers outside injection: builds its own icon service instead of receiving one.
     */
    public static Install4JMessageService create() {
        return new Install4JMessageService(new ClientIconService());
    }

    /**
     * This method shows a message when install4j updates.
     */
    public boolean showUpdateMessage(
        String updateMessage,
        String updateTitle,
        String supplementaryMessage
    ) {
        // Each dialog gets a new, never shown owner frame so that it carries the application icon.
        Frame ownerFrame = createOwnerFrame();
        CommandValue installUpdateCommand = CommandValue.OK;
        CommandValue chosenCommand =
            new MessagePaneBuilder()
                .preferredWidth(PreferredWidth.LARGE)
                .cancelAllowed(true)
                .title(updateTitle)
                .mainInstructionText(updateMessage)
                .owner(ownerFrame)
                .supplementalInstructionText(supplementaryMessage)
                .showConfirmation(installUpdateCommand, CommandValue.CANCEL);
        // The modal call has returned by now, so the frame can be released; it is not reused by
        // any later dialog.
        ownerFrame.dispose();
        // Only the OK command counts as consent to install; CANCEL or any other result returns
        // false.
        return chosenCommand == installUpdateCommand;
    }

    /**
     * Shows an awareness warning with the given title and message.
     */
    public void showUpdateDisabledDialog(String title, String message) {
        // Unlike the confirmation and error dialogs, this warning is built without cancelAllowed.
        Frame ownerFrame = createOwnerFrame();
        new MessagePaneBuilder()
            .preferredWidth(PreferredWidth.LARGE)
            .title(title)
            .mainInstructionText(message)
            .owner(ownerFrame)
            .showAwarenessWarning();
        ownerFrame.dispose();
    }

    /**
     * This method shows an error message.
     */
    public void showErrorMessageDialog(
        String errorTitle,
        String errorMessage,
        String supplement
    ) {
        // The frame is disposed only after showError returns, so the owner stays alive while the
        // dialog is open.
        Frame ownerFrame = createOwnerFrame();
        new MessagePaneBuilder()
            .preferredWidth(PreferredWidth.LARGE)
            .cancelAllowed(true)
            .title(errorTitle)
            .mainInstructionText(errorMessage)
            .owner(ownerFrame)
            .supplementalInstructionText(supplement)
            .showError();
        ownerFrame.dispose();
    }

    /**
     * This method shows a awareness warning message.
     */
    public void showWarningMessageDialog(
        String title,
        String message
    ) {
        Frame ownerFrame = createOwnerFrame();
        new MessagePaneBuilder()
            .preferredWidth(PreferredWidth.LARGE)
            .cancelAllowed(true)
            .title(title)
            .mainInstructionText(message)
            .owner(ownerFrame)
            .showAwarenessWarning();
        ownerFrame.dispose();
    }

    /**
     * Creates a {@link Frame} with the application icon to pass it as the owner for
     * {@link com.jgoodies.dialogs.basics.MessagePaneBuilder}. The frame is not made visible.
     *
     * @return a {@link Frame} to serve as the owner for a {@link com.jgoodies.dialogs.basics.MessagePaneBuilder}.
     */
    private Frame createOwnerFrame() {
        Frame ownerFrame = new JFrame("eVergabe");
        ownerFrame.setIconImage(clientIconService.getImageIcon(ClientIcon.EVERGABE_LOGO));
        return ownerFrame;
    }

}
