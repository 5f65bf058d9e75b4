/*
 * Builds information dialogs with MessagePaneBuilder from one shared base setup: large width,
 * cancel allowed, the given owner, title and main text. One overload adds supplemental instruction
 * text before the dialog is shown.
 */
package de.pelberel.bescha.app.evergabeclient.clientui.swing;

import com.jgoodies.common.jsdl.check.StyleChecker;
import com.jgoodies.dialogs.basics.MessagePaneBuilder;
import com.jgoodies.dialogs.core.PreferredWidth;

import java.awt.Component;

/**
 * Show an information message via a {@link MessagePaneBuilder}.
 */
public class ShowInformationMessageService {

    /**
     * StyleChecker.ignoreAll runs when the service is created, before any dialog is built through
     * it.
     */
    public ShowInformationMessageService() {
        StyleChecker.ignoreAll();
    }

    public void showInformation(Component parentComponent, String message, String title, String supplementaryMessage) {
        createMessagePaneBuilder(parentComponent, message, title)
                .supplementalInstructionText(supplementaryMessage)
                .showInformation();
    }

    public void showInformation(Component parentComponent, String message, String title) {
        createMessagePaneBuilder(parentComponent, message, title)
                .showInformation();
    }

    /**
     * Both showInformation overloads start from this builder, so a change here applies to every
     * dialog of the service.
     */
    private MessagePaneBuilder createMessagePaneBuilder(Component parentComponent, String message, String title) {
        return new MessagePaneBuilder()
                .preferredWidth(PreferredWidth.LARGE)
                .cancelAllowed(true)
                .owner(parentComponent)
                .title(title)
                .mainInstructionText(message);
    }
}
