/*
 * Asks the user, in a modal option dialog with title and description from the given bundle, how to
 * recode. It returns whether a certificate file was chosen; cancelling or closing the dialog exits
 * the application.
 */
package de.pelberel.bescha.app.evergabeclient.clientcomponent.reencryption;

import de.pelberel.bescha.app.evergabeclient.messagedialogs.MessageDialogService;

import java.util.Optional;
import java.util.ResourceBundle;

import javax.swing.JFrame;

public class RecodeChooser {

    private final MessageDialogService messageDialogService;

    public RecodeChooser() {
        // Each chooser creates its own dialog service.
        messageDialogService = new MessageDialogService();
    }

    public boolean isCertificateFileSelected(JFrame parent, ResourceBundle bundle) {
        String title = bundle.getString("recodeChooser.title");
        String description = bundle.getString("recodeChooser.description");
        // Button labels come from each option's toString, which reads its own resource bundle.
        RecodeChooserOptions[] options = RecodeChooserOptions.values();

        Optional<RecodeChooserOptions> chosenOption = messageDialogService.showOptionDialog(parent,
                title, description, title, options);
        if (chosenOption.isEmpty() || chosenOption.get() == RecodeChooserOptions.CANCEL) {
            // Both an empty result and CANCEL end the JVM with status 0, so the call never returns
            // in those cases.
            System.exit(0);
        }

        // SECSIGNER yields false.
        return chosenOption.get() == RecodeChooserOptions.CERTIFICATE_FILE;
    }

}
